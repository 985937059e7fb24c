package app.channel

import app.api.FileLinkInfo
import app.functions.Consumer2

/**
 * Clears loading, and treats an empty file list as the last page.
 */
class ResultConsumer(val controller: PagingController) : Consumer2<FileLinkInfo> {
    override fun accept(info: FileLinkInfo) {
        controller.loading = false
        controller.hasMore = !info.files.isEmpty()
        controller.callback?.invoke(info.files)
    }
}
