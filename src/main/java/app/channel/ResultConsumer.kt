/*
 * Applies a loaded page to PagingController: it clears loading, sets hasMore only for a non-empty
 * page, and passes the files to callback, as an empty list when files is null.
 */
package app.channel

import app.api.FileLinkInfo
import io.reactivex.functions.Consumer

class ResultConsumer(val controller: PagingController) : Consumer<FileLinkInfo> {
    override fun accept(info: FileLinkInfo) {
        controller.loading = false
        controller.hasMore = !info.files.isNullOrEmpty()
        controller.callback?.invoke(info.files.orEmpty())
    }
}
