// Stand-in for AppLovin MAX: a frame holding the binder's layout, with no assets filled in.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    // The body of the ad's click listener.
    public static void 䇄(MaxNativeAd ad, View view) {
    }
}
