// Stand-in for an ad SDK's AdMob native adapter: the ad it loaded, the network it names, the ad's
// info and its load listener (com/applovin/exoplayer2/a/u477_2 fills them when an ad loads).
package admob

import adinfo.AdInfo
import adunit.AdUnit
import com.google.android.gms.ads.nativead.NativeAd

open class AdMobNativeAd(@JvmField val network: Network) : admobads.AdMobAdController() {
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var adInfo: AdInfo? = null
    @JvmField var loadListener: LoadListener? = null

    class Network(@JvmField val name: String, @JvmField val version: String)

    fun interface LoadListener {
        fun onAdLoaded(ad: AdMobNativeAd, unit: AdUnit)
    }
}
