/*
 * View for a root file list: general or user items, and loading, missing or empty states.
 */
package app.filelist

import app.api.ChannelVideoItem
import app.base.BaseView

interface RootListView : BaseView {
    fun showFiles(files: List<ChannelVideoItem?>?)
    fun showUserFiles(files: List<ChannelVideoItem?>?)
    fun showLoading()
    fun showNotExist()
    fun showEmpty()
}
