package com.facebook.appevents

import app.download.DownloadManager2
import java.io.File

/**
 * Runnable whose work is chosen by kind. Kind 5 runs once every unfinished download is dropped: it
 * deletes their partial files (the .tmp files in share_receive) and the m3u8 folders that hold no
 * info_suc.
 */
class u3e86_2(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                File(DownloadManager2.getShareReceiveDir()).listFiles()?.forEach {
                    if (it.name.endsWith(".tmp")) it.delete()
                }
                File(DownloadManager2.getShareM3u8Dir()).listFiles()?.forEach {
                    if (!File(it, "info_suc").exists()) it.deleteRecursively()
                }
            }
        }
    }
}
