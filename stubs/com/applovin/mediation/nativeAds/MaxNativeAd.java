// Stand-in for AppLovin MAX's native ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
