// Stand-in for an internal of the AppLovin SDK (a native ad).
package com.applovin.impl.sdk.nativeAd

open class AppLovinNativeAd
