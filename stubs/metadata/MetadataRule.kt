// Stand-in for the Facebook SDK's metadata rule (a user-data field and its keywords).
package metadata

open class MetadataRule(@JvmField val name: String, @JvmField val valueRule: String, @JvmField val keywords: List<String>) {
    companion object {
        @JvmField val rules: MutableSet<MetadataRule> = HashSet()
    }
}
