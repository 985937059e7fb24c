// Stand-in for an ad SDK's loaded-ad info: network, unit, filling source, format and SDK version.
package adinfo

open class AdInfo(@JvmField val network: String, @JvmField val adUnitId: String) {
    @JvmField var sourceName = ""
    @JvmField var format = ""
    @JvmField var version = ""

    fun updateVersion(version: String) {
        this.version = version
    }
}
