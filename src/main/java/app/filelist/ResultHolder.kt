/*
 * A slot for the callback that receives DownloadEvent results; null means no listener.
 */
package app.filelist

import app.download.DownloadEvent

class ResultHolder {
    var onResult: ((DownloadEvent) -> Unit)? = null
}
