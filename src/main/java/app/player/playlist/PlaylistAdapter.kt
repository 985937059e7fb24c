/*
 * Binds VideoItem entries to two RecyclerView row layouts: a compact row and a taller recommend
 * row. getItemViewType chooses the recommend row for a selected item whose predecessor isn't
 * selected. onCreateViewHolder inflates the layout and binds its child views by hand, throwing
 * NullPointerException that names the first missing view. onBindViewHolder fills both kinds the
 * same way: highlight, name, duration and date line, thumbnail, click listener and height.
 * selectedPosition, selectedBackground and nameWidthLimit are read on each bind, so changing them
 * shows only after the rows are rebound.
 */
package app.player.playlist

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import app.history.ActionClickListener
import app.link.dpToPx
import app.link.formatDate
import app.link.formatDuration
import app.link.layoutInflater
import app.link.loadImage
import app.link.setOnClick
import app.ui.AdapterClickListener
import iplayer.link.mdisk.terabox.com.R
import ui.binding.FrameImageBinding
import ui.binding.ImageTwoTextBinding

class PlaylistAdapter : BaseListAdapter<RecyclerView.ViewHolder, VideoItem>() {
    /**
     * View type of the recommend row; the compact row uses 0.
     */
    val viewTypeRecommend = 1 // 推荐项
    /**
     * Adapter position drawn with selectedBackground; it has no effect while selectedBackground is
     * 0.
     */
    var selectedPosition = 0
    /**
     * Drawable resource id for the highlighted row; 0 disables highlighting.
     */
    var selectedBackground = 0 // 焦点背景
    /**
     * Text width in pixels above which adjustNameMargin gives the thumbnail a 4dp bottom margin.
     */
    var nameWidthLimit = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Holds the id of the first required view that is missing, so the exception can name it;
        // it starts as tv_name, the last one checked.
        var missingId = R.id.tv_name
        if (viewType == viewTypeRecommend) {
            val view = parent.layoutInflater.inflate(R.layout.view_playlist_item_recommend, parent, false)
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_content)
            if (imageView != null) {
                val frameView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_content)
                if (frameView != null) {
                    val topTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_info)
                    if (topTextView != null) {
                        val bottomTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                        if (bottomTextView != null) {
                            val binding = FrameImageBinding(
                                view as FrameLayout,
                                imageView,
                                frameView,
                                topTextView,
                                bottomTextView
                            )
                            return ItemViewHolder(binding)
                        }
                    } else {
                        missingId = R.id.tv_info
                    }
                } else {
                    missingId = R.id.layout_content
                }
            } else {
                missingId = R.id.iv_content
            }
            // getResourceName turns the id into its full package:type/entry name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Any view type other than 1 gets the compact row, which has no layout_content frame.
        val view = parent.layoutInflater.inflate(R.layout.view_playlist_item, parent, false)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_content)
        if (imageView != null) {
            val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_info)
            if (textView1 != null) {
                val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                if (textView2 != null) {
                    val binding = ImageTwoTextBinding(view as FrameLayout, imageView, textView1, textView2)
                    return PlaylistItemViewHolder(binding)
                }
            } else {
                missingId = R.id.tv_info
            }
        } else {
            missingId = R.id.iv_content
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // A null item returns early, so a recycled row keeps whatever it showed when it was last
        // bound.
        if (data == null) {
            return
        }
        val isPlaylistItem = holder is PlaylistItemViewHolder
        val item = data
        // item.size is the value formatDate receives for the date part of the info line.
        val duration = item.size
        val name = item.name
        if (isPlaylistItem) {
            val viewHolder = holder as PlaylistItemViewHolder

            // Both branches set a background, so a recycled row doesn't keep an old highlight.
            if (selectedBackground != 0 && selectedPosition == position) {
                val curHolder = viewHolder.binding
                curHolder.rootView.setBackgroundResource(selectedBackground)
            } else {
                val curHolder = viewHolder.binding
                curHolder.rootView.setBackgroundColor(0)
            }

            viewHolder.binding.textView2.setText(name)
            val imageView: ImageView = viewHolder.binding.imageView
            adjustNameMargin(imageView, viewHolder.binding.textView2)

            var time = formatDate(duration)
            // The duration is prefixed only when durationMs is positive, giving "<duration> ·
            // <date>"; otherwise only the date shows.
            if (item.durationMs > 0) {
                time = item.durationMs.formatDuration(true) + " · " + formatDate(duration)
            }
            viewHolder.binding.textView1.setText(time)

            // The thumbnail is loaded from the folder's author field when a folder exists, and
            // from the item's path otherwise.
            val record = item.folder
            if (record != null) {
                imageView.loadImage(record.author, true, 4f)
            } else {
                imageView.loadImage(item.path, true, 4f)
            }
            val rootView = viewHolder.binding.rootView
            // The listener captures this bind's position and item; the recommend row uses
            // AdapterClickListener with 7 instead.
            rootView.setOnClick(ActionClickListener(this, position, item, 5))

            val params = rootView.layoutParams
            // The last row gets 16dp of bottom padding and grows by the same 16dp, from 72 to 88.
            // Its content area therefore keeps its height. Other rows reset both values, which
            // matters when a recycled last row is reused elsewhere.
            if (position == itemCount - 1) {
                rootView.setPadding(0, 0, 0, 16.dpToPx())
                params.height = 88.dpToPx()
            } else {
                params.height = 72.dpToPx()
                rootView.setPadding(0, 0, 0, 0)
            }
            // Setting the params again is what applies the new height.
            rootView.setLayoutParams(params)
        } else if (holder is ItemViewHolder) {
            val viewHolder = holder as ItemViewHolder
            if (selectedBackground != 0 && selectedPosition == position) {
                val curHolder = viewHolder.binding
                // The recommend row highlights its inner frame, not its root.
                curHolder.frameView.setBackgroundResource(selectedBackground)
            } else {
                val curHolder = viewHolder.binding
                curHolder.frameView.setBackgroundColor(0)
            }

            viewHolder.binding.bottomTextView.setText(name)
            val imageView: ImageView = viewHolder.binding.imageView
            adjustNameMargin(imageView, viewHolder.binding.bottomTextView)

            var time = formatDate(duration)
            if (item.durationMs > 0) {
                time = item.durationMs.formatDuration(true) + " · " + formatDate(duration)
            }

            viewHolder.binding.topTextView.setText(time)

            val record = item.folder
            if (record != null) {
                imageView.loadImage(record.author, true, 4f)
            } else {
                imageView.loadImage(item.path, true, 4f)
            }
            viewHolder.binding.frameView.setOnClick(
                AdapterClickListener(
                    this,
                    position,
                    item,
                    7
                )
            )

            val layout = viewHolder.binding.rootLayout
            val params = layout.layoutParams
            // Same rule as the compact row, with heights of 110dp and 126dp.
            if (position == itemCount - 1) {
                layout.setPadding(0, 0, 0, 16.dpToPx())
                params.height = 126.dpToPx()
            } else {
                params.height = 110.dpToPx()
                layout.setPadding(0, 0, 0, 0)
            }
            layout.setLayoutParams(params)
        }
    }

    /**
     * Position 0 is always compact. Elsewhere a row is a recommend row only when its item is
     * selected and the previous one is not. Selected flags false, false, true, true give types 0,
     * 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        val item = getItem(position - 1)
        val current = getItem(position)
        if (item != null && current != null && !item.selected && current.selected) {
            return viewTypeRecommend
        }
        return 0
    }

    /**
     * Measures the whole name as one line at the view's current text size. Names wider than
     * nameWidthLimit give the thumbnail a 4dp bottom margin, and any other width resets it to 0,
     * so reused holders never keep a stale margin.
     */
    fun adjustNameMargin(image: ImageView, name: TextView) {
        val paint = name.getPaint()
        name.getPaint().textSize = name.getTextSize()
        val width = paint.measureText(name.getText().toString())
        val params = image.getLayoutParams() as ViewGroup.MarginLayoutParams
        if (width > nameWidthLimit) {
            params.bottomMargin = 4.dpToPx()
        } else {
            params.bottomMargin = 0
        }
        image.setLayoutParams(params)
    }
}
