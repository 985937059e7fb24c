// Stand-in for AppLovin MAX: loads into the given view (or fails, see com.applovin.mediation.StandIn) and
// reports the ad's revenue once it is loaded, as MAX does for native ads.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView adView) {
        StandIn.post(() -> {
            if (StandIn.failingAdUnits.contains(adUnitId)) {
                if (listener != null) listener.onNativeAdLoadFailed(adUnitId, StandIn.noFill());
                return;
            }
            MaxAd ad = StandIn.ad();
            if (listener != null) listener.onNativeAdLoaded(adView, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    public void destroy(MaxAd ad) {
    }
}
