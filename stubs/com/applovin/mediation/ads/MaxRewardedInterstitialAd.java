// Stand-in for AppLovin MAX: shows nothing (see com.applovin.mediation.StandIn).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.StandIn;

public class MaxRewardedInterstitialAd extends StandIn.FullscreenAd {
    public MaxRewardedInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        listen(listener);
    }
}
