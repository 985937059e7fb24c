package app.download2

import base.ListListener

/**
 * 下载列表视图回调接口。
 */
interface DownloadListListener : ListListener {
    fun onItemRemoved(position: Int)
    fun onItemMoved(fromPosition: Int, toPosition: Int)
    /**
     * Gets both the new and the previous data lists, together with the affected position.
     */
    fun onDataChanged(position: Int, newData: List<Any>, oldData: List<Any>)
}
