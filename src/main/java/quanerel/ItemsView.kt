package quanerel

import app.base.BaseView
import app.entity.VideoMgrRecordEntity

/**
 * The vault screen as its presenter sees it.
 */
interface ItemsView : BaseView {
    fun showItems(infos: List<VideoMgrRecordEntity>)
}
