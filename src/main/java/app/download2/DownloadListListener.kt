package app.download2

import app.base.BaseView

/**
 * 下载列表视图回调接口。
 */
interface DownloadListListener : BaseView {
    fun onItemRemoved(position: Int)
    fun onItemMoved(fromPosition: Int, toPosition: Int)
    /**
     * Gets both the new and the previous data lists, together with the affected position.
     */
    fun onDataChanged(position: Int, newData: List<Any>, oldData: List<Any>)
}
