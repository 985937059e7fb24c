// Stand-in for an internal of the AppLovin SDK (a native ad listener).
package com.applovin.impl.sdk.nativeAd

interface AppLovinNativeAdEventListener
