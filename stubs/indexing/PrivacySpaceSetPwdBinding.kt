// Stand-in for the Facebook SDK's codeless indexer (the last UI tree it sent).
package indexing

open class PrivacySpaceSetPwdBinding {
    @JvmField var lastTreeHash: String? = null

    companion object {
        @JvmField val url = "ViewIndexer"
    }
}
