/*
 * One listener serves two adapters. Each public constructor sets a kind code, and onClick casts
 * the owner and data back to that adapter's types before calling its nullable callback, which does
 * nothing when unset.
 */
package app.filelist

import android.view.View
import app.api.ChannelVideoItem
import app.home.HomeListAdapter
import app.link.VideoBucketSet
import app.base.BaseListAdapter

/**
 * Kind 0 pairs ShareFileAdapter with ChannelVideoItem; any other kind pairs HomeListAdapter with
 * VideoBucketSet.
 */
class ClickHandler private constructor(
    private val kind: Int,
    private val owner: BaseListAdapter<*, *>,
    private val index: Int,
    private val data: Any?
) : View.OnClickListener {

    constructor(owner: HomeListAdapter, index: Int, data: VideoBucketSet) : this(1, owner, index, data)

    /**
     * This constructor takes data before index, the reverse of the other one.
     */
    constructor(owner: ShareFileAdapter, data: ChannelVideoItem, index: Int) : this(0, owner, index, data)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (owner as ShareFileAdapter).clickCallback?.invoke(
                    data as ChannelVideoItem,
                    index,
                )
            }

            else -> {
                (owner as HomeListAdapter).itemClickCallback?.onItemClick(
                    index,
                    data as VideoBucketSet
                )
            }
        }
    }
}
