/*
 * Interface through which a receiver is handed each download event.
 */
package app.download

    interface DownloadListener {
        fun onDownloadEvent(event: DownloadEvent)
    }
