/*
 * Shows a paged list of shared items in a RecyclerView, with ad slots mixed in among the data rows
 * and an optional loading footer at the end. getItemCount and getItemViewType share one index
 * rule: each run of six rows starts with an ad, so a row's data index is position minus (position
 * / 6 + 1). onCreateViewHolder builds a holder for the type chosen. onBindViewHolder fills ads
 * from AdManager, files with Glide thumbnails and folders with a file count. Clicks reach the
 * caller through clickCallback, longClickCallback and itemClickCallback, each given the data index
 * rather than the adapter position.
 */
package app.filelist

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads3.AdManager
import app.api.ChannelVideoItem
import app.link.SizeCallbackTransformation
import app.link.dpToPx
import app.link.formatDate
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.vd.tebox.player.app.widget.ItemRotationImageView
import iplayer.link.mdisk.terabox.com.R
import app.base.BaseListAdapter
import ui.binding.FrameBinding as ItemAdContainerBinding
import ui.binding.RotationImageBinding as ItemLoadMoreBinding
import ui.binding.ViewShareFileItemBinding
import ui.binding.ViewShareFolderItemBinding
import app.util.DisplayUtil

/**
 * Data rows come from BaseListAdapter's list, while ad and footer rows exist only in the counts
 * and the type mapping here. Any change to the six-row rule must therefore be made in
 * getItemCount, getItemViewType and onBindViewHolder together.
 */
class ShareFileAdapter : BaseListAdapter<RecyclerView.ViewHolder, ChannelVideoItem>() {

    /**
     * View type codes. Type 0, which getItemViewType returns for a row whose item is not a file,
     * falls to the folder branch of onCreateViewHolder.
     */
    private val TYPE_FILE = 1
    private val TYPE_AD = 2
    private val TYPE_LOADING = 3

    /**
     * When true, getItemCount adds one last row, and getItemViewType reports that row as
     * TYPE_LOADING.
     */
    var hasFooter = false
    /**
     * userId and linkId are only used when an ad row is bound, where they are handed to the ad
     * holder as its title and subtitle.
     */
    var userId: String = ""
    var linkId: String = ""

    /**
     * Read each time the footer row is bound; change it through setLoading so that the footer gets
     * rebound.
     */
    private var loading = false

    /**
     * Each branch inflates its layout without attaching it and looks up every child the binding
     * needs. If a child is absent it throws with the missing resource name, so a layout that lacks
     * an expected id fails when the holder is created rather than when it is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AD -> {
                val view = parent.layoutInflater.inflate(R.layout.item_ad_container, parent, false)
                    ?: throw NullPointerException("rootView")
                val binding = ItemAdContainerBinding(view as FrameLayout)
                ChannelViewHolder(binding)
            }
            TYPE_FILE -> {
                val view = parent.layoutInflater.inflate(R.layout.view_share_file_item, parent, false)
                val flReport = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_report)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.fl_report)
                    )
                val ivAction = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_action)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_action)
                    )
                val ivMask = ViewBindings.findChildViewById<View>(view, R.id.iv_mask)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_mask)
                    )
                val ivPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_play)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_play)
                    )
                val ivVideo = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_video)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_video)
                    )
                val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_desc)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_desc)
                    )
                val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_name)
                    )
                val binding = ViewShareFileItemBinding(
                    view as ConstraintLayout, flReport, ivAction, ivMask, ivPlay, ivVideo, tvDesc, tvName
                )
                ItemViewHolder(binding)
            }
            // The footer holder is UploadViewHolder; its spinner state is set on every bind from
            // the loading flag.
            TYPE_LOADING -> {
                val view = parent.layoutInflater.inflate(R.layout.item_load_more, parent, false)
                val ivLoading = ViewBindings.findChildViewById<ItemRotationImageView>(view, R.id.iv_loading)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_loading)
                    )
                val binding = ItemLoadMoreBinding(view as FrameLayout, ivLoading)
                UploadViewHolder(binding)
            }
            else -> {
                // Type 0, and any other code not matched above, gets the folder row.
                val view = parent.layoutInflater.inflate(R.layout.view_share_folder_item, parent, false)
                val flReport = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_report)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.fl_report)
                    )
                val ivLabel = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_label)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_label)
                    )
                val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_desc)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_desc)
                    )
                val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_name)
                    )
                val binding = ViewShareFolderItemBinding(view as ConstraintLayout, flReport, ivLabel, tvDesc, tvName)
                FolderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position, so the holder cast in each branch relies on
        // onCreateViewHolder having built the matching holder for that type.
        when (getItemViewType(position)) {
            TYPE_LOADING -> {
                val uploadHolder = holder as UploadViewHolder
                // Rotation is started or stopped together with the visibility change, so a hidden
                // footer is not left rotating.
                if (loading) {
                    uploadHolder.binding.rotationImageView.visibility = View.VISIBLE
                    uploadHolder.binding.rotationImageView.ensureRotating()
                } else {
                    uploadHolder.binding.rotationImageView.stopRotation()
                    uploadHolder.binding.rotationImageView.visibility = View.GONE
                }
            }
            TYPE_AD -> {
                // Only the ad at position 0, the list's first row, gets 8dp of top padding. Other
                // ad rows are set back to 0 because holders are reused across positions.
                val padding = if (position == 0) 8.dpToPx() else 0
                holder.itemView.setPadding(0, padding, 0, 0)

                val adHolder = holder as ChannelViewHolder

                val userId = userId
                val linkId = linkId
                adHolder.title = userId
                adHolder.subtitle = linkId

                // Clears the callback on the CallbackHolder left from this holder's previous load.
                // A new load gets its own CallbackHolder that points back at adHolder.
                adHolder.config?.callback = null
                // A new "channel_native" load is requested only when renderNativeList returns
                // false.
                if (!adHolder.renderNativeList()) {
                    val config = CallbackHolder()
                    config.callback = adHolder
                    AdManager.loadNativeList(
                        "channel_native",
                        AdLoadListener(config)
                    )
                    adHolder.config = config
                }
            }
            else -> {
                // Map the adapter position back to the data index, skipping the ad rows before it
                val realIndex = position - (position / 6 + 1)
                // If there is no item at this data index, nothing is bound and the row keeps
                // whatever click listener it had before.
                val item = getItem(realIndex) ?: return

                when (holder) {
                    is ItemViewHolder -> {
                        val meta = item.meta
                        if (meta != null) {
                            val binding = holder.binding

                            binding.tvName.text = meta.displayName

                            // Play icon and mask are hidden first on every bind because a reused
                            // holder may still show them from an earlier video. The video branch
                            // below shows them again only when its thumbnail load succeeds.
                            binding.ivPlay.visibility = View.GONE
                            binding.ivMask.visibility = View.GONE

                            val isBreached = item.isBreached
                            // For a breached item, both the report area and the action icon are
                            // hidden, and the thumbnail is a static breach image instead of a
                            // Glide load.
                            binding.flReport.isVisible = !isBreached
                            binding.ivAction.isVisible = !isBreached

                            if (item.isImage) {
                                if (isBreached) {
                                    binding.ivVideo.setImageResource(R.mipmap.ic_image_breach)
                                } else {
                                    binding.ivVideo.loadThumbnail(
                                        item,
                                        R.mipmap.ic_list_df_photo
                                    ) { }
                                }
                            } else {
                                if (isBreached) {
                                    binding.ivVideo.setImageResource(R.mipmap.ic_video_breach)
                                } else {
                                    binding.ivVideo.loadThumbnail(
                                        item,
                                        R.mipmap.ic_common_video
                                    ) { isSuccess ->
                                        if (isSuccess) {
                                            binding.ivPlay.visibility = View.VISIBLE
                                            binding.ivMask.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }

                            // Taller row when the name does not fit on one line
                            val paint = binding.tvName.paint
                            // The paint's size is copied from the view before measuring so the
                            // width matches the text as drawn. Example at density 3 on a 1080px
                            // screen: the limit is 1080 - 420 = 660px, so a 700px name gives a
                            // 78dp (234px) row and a 600px name a 72dp (216px) row.
                            paint.textSize = binding.tvName.textSize
                            val w = paint.measureText(binding.tvName.text.toString())
                            val targetH =
                                if (w > DisplayUtil.widthPixels - 140.dpToPx()) 78.dpToPx() else 72.dpToPx()
                            val rootLayout = binding.rootLayout
                            val lp = rootLayout.layoutParams
                            // Layout params are reassigned only when the height changes, since
                            // assigning them requests a new layout pass.
                            if (lp.height != targetH) {
                                lp.height = targetH
                                rootLayout.layoutParams = lp
                            }

                            // The description joins the formatted size and date with two spaces
                            // and a middle dot.
                            val size = formatFileSize(meta.size, "#.0")
                            val dateStr = formatDate(item.time)
                            val descText = "$size  · $dateStr"
                            binding.descText.text = descText

                            // The action icon fires longClickCallback (the "more" sheet) and the
                            // report area clickCallback, each with the item and its data index.
                            binding.ivAction.setOnClick {
                                longClickCallback?.invoke(item, realIndex)
                            }
                            binding.flReport.setOnClick {
                                clickCallback?.invoke(item, realIndex)
                            }
                        }
                    }
                    is FolderViewHolder -> {
                        val meta = item.meta
                        if (meta != null) {
                            val binding = holder.binding
                            binding.flReport.isVisible = !item.isBreached
                            if (item.isBreached) {
                                binding.thumbImage.setImageResource(R.mipmap.ic_folder_breach)
                            } else {
                                binding.thumbImage.setImageResource(R.mipmap.ic_common_folder)
                            }
                            binding.timeText.text = meta.displayName

                            // The folder's file count is formatted into the _x_files string
                            // resource. In this row, timeText shows the name and nameText shows
                            // the count.
                            val fileCountText = binding.rootLayout.resources.getString(
                                R.string._x_files,
                                item.fileCount.toString()
                            )
                            binding.nameText.text = fileCountText

                            binding.flReport.setOnClick {
                                clickCallback?.invoke(item, realIndex)
                            }
                        }
                    }
                }
                // The row click is set for file and folder rows alike, including rows whose meta
                // is null, and it reports the data index.
                holder.itemView.setOnClick {
                    itemClickCallback?.onItemClick(realIndex, item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // An empty list shows no rows at all: no ad and no footer, even when hasFooter is set.
        if (count == 0) return 0

        // This adds one ad per full five items plus the leading ad. For example, 3 items give 3 +
        // 0 + 1 = 4 rows (one ad, then the items), and 10 items give 10 + 2 + 1 = 13 rows with ads
        // at 0, 6 and 12.
        var itemCount = count + count / 5 + 1
        if (hasFooter) itemCount += 1
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // The footer test runs before the ad test, so the last row stays the footer even when its
        // position is a multiple of six. For example, 5 items with a footer give 8 rows, with an
        // ad at 6 and the footer at 7.
        if (hasFooter && position == itemCount - 1) return TYPE_LOADING

        // Every sixth row, starting with the first, is an ad slot
        if (position % 6 == 0) return TYPE_AD

        val realIndex = position - (position / 6 + 1)
        // A missing item or an item that is not a file maps to type 0, the folder row.
        return if (getItem(realIndex)?.isFile == true) TYPE_FILE else 0
    }

    /**
     * Rebinds only the last row, which is the footer when hasFooter is true.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyItemChanged(itemCount - 1)
    }

    /**
     * The raw number of data items, without the ad and footer rows that getItemCount adds.
     */
    fun getDataCount(): Int = super.getItemCount()

    /**
     * Loads the thumbnail from item.meta into this view with rounded corners and reports success
     * or failure through callback. The decoded width and height are recorded on the item.
     */
    fun ImageView.loadThumbnail(
        item: ChannelVideoItem,
        placeHolder: Int,
        callback: ((Boolean) -> Unit)?
    ) {
        val w = item.width
        val h = item.height
        // When the item has no recorded size yet (both dimensions zero or negative), a separate
        // load of the same thumbnail into ItemSizeTarget runs alongside the displayed one.
        if (w <= 0 && h <= 0) {
            val meta = item.meta
            Glide.with(context).load(meta?.thumbnail).into(ItemSizeTarget(item))
        }
        val size = item.meta
        // Stores the decoded size on the item, then rounds the corners by 4dp
        val sizeTransform = SizeCallbackTransformation { w, h ->
            item.apply {
                width = w
                height = h
            }
        }
        var request = Glide.with(context).load(size?.thumbnail)
        // A placeHolder of 0 means no placeholder is set.
        if (placeHolder != 0) {
            request = request.placeholder(placeHolder)
        }
        // The corner radius is 4dp rounded to whole pixels. For example, density 2.75 gives 2.75 *
        // 4 + 0.5 = 11.5, truncated to 11px.
        request
            .listener(object : RequestListener<Drawable> {
                // Both listener methods return false, so Glide still sets the loaded image or
                // handles the failure itself; the callback only observes the outcome.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    callback?.invoke(true)
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    callback?.invoke(false)
                    return false
                }
            })
            .apply(
                RequestOptions()
                    .transforms(sizeTransform, RoundedCorners((DisplayUtil.density * 4f + 0.5f).toInt()))
            )
            .dontAnimate()
            .into(this)
    }

    /**
     * Receives the item and its data index when the report area is tapped in a file or folder row.
     */
    var clickCallback: ((ChannelVideoItem, Int) -> Unit)? = null
    /**
     * Receives the item and its data index when a file row's action icon is tapped.
     */
    var longClickCallback: ((ChannelVideoItem, Int) -> Unit)? = null

    /** A row click, with the item's data index (see itemClickCallback in onBindViewHolder). */
    fun setItemClickListener(listener: (Int, ChannelVideoItem?) -> Unit) {
        itemClickCallback = object : app.base.ItemClickCallback {
            // The cast expects the base adapter to pass either a ChannelVideoItem or null as item.
            override fun onItemClick(position: Int, item: Any?) = listener(position, item as ChannelVideoItem?)
        }
    }
}
