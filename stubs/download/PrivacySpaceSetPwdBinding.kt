// Stand-in for the Facebook SDK's file download task (nothing is fetched here).
package download

import files.FileFetcher
import java.io.File

open class PrivacySpaceSetPwdBinding(@JvmField val url: String, @JvmField val file: File, @JvmField val callback: FileFetcher.Callback) {
    open fun execute() {}

    fun interface Callback : FileFetcher.Callback
}
