/*
 * Dispatches an item-view click to one of five adapter callbacks by type code, casting the stored
 * adapter and entity to the pair that code needs only when the click happens. A wrong pair throws
 * ClassCastException at that point, and an unset callback makes the click do nothing.
 */
package app.ui

import android.view.View
import app.api.ChannelVideoItem
import app.base.BaseListAdapter
import app.download2.DownloadListAdapter
import app.entity.DownloadRecordEntity
import app.entity.PlayHistoryEntity
import app.entity.VideoMgrRecordEntity
import app.filelist.ShareFileAdapter
import app.home.HistoryAdapter
import app.link.VideoItem
import quanerel.PrivacyVideoAdapter

/**
 * Here the entity comes before the position, the reverse of AdapterClickListener's primary
 * constructor.
 */
class AdapterItemClickListener(val `object`: BaseListAdapter<*, *>, val entity1: Any, val position: Int, val type: Int) : View.OnClickListener {
    /**
     * Type 4 goes to the else branch, which needs a HistoryAdapter and a PlayHistoryEntity.
     */
    constructor(`object`: HistoryAdapter, position: Int, entity: PlayHistoryEntity) :
            this(`object`, entity, position, 4)

    override fun onClick(v: View?) {
        // Codes 0 to 2 call their callback as (entity, position), while code 3 and the fallback
        // call it as (position, entity).
        when(type){
            0->{
                `object` as VideoListAdapter
                entity1 as VideoItem
                `object`.onItemClick?.invoke(entity1, position)
            }
            1->{
                `object` as PrivacyVideoAdapter
                entity1 as VideoMgrRecordEntity
                `object`.onItemClick?.invoke(entity1, position)
            }
            2->{
                `object` as ShareFileAdapter
                entity1 as ChannelVideoItem
                `object`.longClickCallback?.invoke(entity1, position)
            }
            3->{
                `object` as DownloadListAdapter
                entity1 as DownloadRecordEntity
                `object`.listener?.toggleDownload(position,entity1)
            }
            else->{
                `object` as HistoryAdapter
                entity1 as PlayHistoryEntity
                `object`.itemClickCallback?.onItemClick(position,entity1)
            }
        }
    }
}
