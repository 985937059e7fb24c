// Stand-in for an SDK-internal player's loading state holder.
package player

object DownloadAdapterItem {
    @JvmStatic var viewType = 0
}
