/*
 * Routes one item-view click to a callback on one of several list adapters, chosen by the integer
 * type code given at construction. The adapter and entity are kept untyped and are cast to the
 * pair that code expects only when the click arrives, so a mismatched code or object throws
 * ClassCastException at click time, not at construction. Each callback is read with a null-safe
 * call, so an adapter with no listener set ignores the click.
 */
package app.ui

import android.view.View
import app.base.BaseListAdapter
import app.channel.ChannelAdapter
import app.entity.DownloadRecordEntity
import app.entity.PlayHistoryEntity
import app.entity.UserChannelEntity
import app.entity.VideoMgrRecordEntity
import app.filelist.ShareFileAdapter
import app.history.HistoryAdapter
import app.link.VideoItem
import app.api.ChannelVideoItem
import app.download2.DownloadListAdapter
import quanerel.PrivacyVideoAdapter
import app.player.playlist.PlaylistAdapter
import app.player.playlist.VideoItem as PlaylistItem
import app.home.ChannelAdapter as HomeChannelAdapter

class AdapterClickListener(val `object`: BaseListAdapter<*, *>, val position: Int, val entity1: Any, val type: Int) : View.OnClickListener {
    /**
     * Takes the same values with entity and position swapped in the argument list and only
     * forwards them to the primary constructor.
     */
    constructor(`object`: BaseListAdapter<*, *>, entity: Any, position: Int, type: Int) : this(`object`,position, entity, type)

    override fun onClick(v: View?) {
        // Argument order differs per target: codes 0, 1, 2, 5, 6 and the fallback pass the
        // position first, while codes 3 and 4 pass the entity first.
        when(type){
            0->{
                `object` as VideoListAdapter
                entity1 as VideoItem
                `object`.onClickListener?.onItemClick(position, entity1)
            }
            1->{
                `object` as ChannelAdapter
                entity1 as UserChannelEntity
                `object`.itemClickCallback?.onItemClick(position, entity1)
            }
            2->{
                `object` as HistoryAdapter
                entity1 as PlayHistoryEntity
                `object`.onItemActionListener?.invoke(position, entity1)
            }
            3->{
                `object` as PrivacyVideoAdapter
                entity1 as VideoMgrRecordEntity
                `object`.onItemLongClick?.invoke(entity1, position)
            }
            4->{
                `object` as ShareFileAdapter
                entity1 as ChannelVideoItem
                `object`.clickCallback?.invoke(entity1, position)
            }
            5->{
                `object` as DownloadListAdapter
                entity1 as DownloadRecordEntity
                `object`.listener?.confirmDelete(position, entity1)
            }
            6->{
                `object` as HomeChannelAdapter
                entity1 as UserChannelEntity
                `object`.itemClickCallback?.onItemClick(position, entity1)
            }
            else->{
                `object` as PlaylistAdapter
                entity1 as PlaylistItem
                `object`.itemClickCallback?.onItemClick(position, entity1)
            }
        }
    }
}
