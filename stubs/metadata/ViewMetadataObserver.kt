// Stand-in for the Facebook SDK's metadata view observer.
package metadata

open class ViewMetadataObserver {
    @JvmField val processedTexts: MutableSet<String> = HashSet()

    object UserDataWriter {
        @JvmStatic fun putUserData(data: MutableMap<String, String>, key: String, value: String) {
            data[key] = value
        }
    }
}
