// Stand-in for an SDK-internal file fetcher (its callback).
package files

import java.io.File

interface FileFetcher {
    fun interface Callback {
        fun onFileReceived(file: File)
    }
}
