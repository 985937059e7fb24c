// Stand-in for an ad SDK's AdMob native-ad loader (the ad it holds, its network, its info and its load listener).
package admob

import admobads.AdMobAdController
import adunit.AdUnit
import com.google.android.gms.ads.nativead.NativeAd

open class AdMobNativeAd(@JvmField val network: Network) : AdMobAdController() {
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var adInfo: Any? = null
    @JvmField var loadListener: LoadListener? = null

    open class Network(@JvmField val name: String, @JvmField val version: String)

    fun interface LoadListener {
        fun onAdLoaded(ad: AdMobNativeAd, unit: AdUnit)
    }
}
