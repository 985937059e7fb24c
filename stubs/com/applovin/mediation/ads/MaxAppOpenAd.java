// Stand-in for AppLovin MAX: shows nothing (see com.applovin.mediation.StandIn).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandIn;

public class MaxAppOpenAd extends StandIn.FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        listen(listener);
    }
}
