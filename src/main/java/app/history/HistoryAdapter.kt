package app.history

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import app.channel.ClickHandler
import app.channel.DelegateClickListener
import app.entity.PlayHistoryEntity
import app.link.formatDate
import app.link.formatDuration
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.loadImage
import app.link.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.vd.tebox.player.app.widget.SwipeMenuLayout
import iplayer.link.mdisk.terabox.com.R
import ui.binding.SwipeMenuItemBinding
import ui.binding.SwipeProgressBinding

/**
 * Shows play-history rows in two layouts: items of type 0 use the progress row and every other
 * type uses the sharing row. Row clicks go through listener objects that call back into this
 * adapter's callbacks.
 */
class HistoryAdapter : BaseListAdapter<RecyclerView.ViewHolder, PlayHistoryEntity>() {

    /**
     * View type returned for items whose type is nonzero. onCreateViewHolder's parameter of the
     * same name shadows it, and that method only tests for 0.
     */
    val viewType = 1

    var onItemActionListener: ((Int, PlayHistoryEntity) -> Unit)? = null

    /** Fired by a row's delete button (tv_delete). */
    var onRemoveListener: ((Int, PlayHistoryEntity) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // A position with no item gets view type 0, the progress layout.
        val item = getItem(position) ?: return 0
        return if (item.type != 0) viewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no item the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        when (holder) {
            is HistoryViewHolder -> {
                val binding = holder.binding
                val name = item.name
                // Mask the name, leaving at most its first and last characters visible
                val encryptedName = when {
                    name.isEmpty() -> ""
                    // Names shorter than five characters keep only the last character ("abc"
                    // becomes "***c"). Longer ones keep the first and last ("video" becomes
                    // "v***o").
                    name.length < 5 -> "***" + name.substring(name.length - 1)
                    else -> name.substring(0, 1) + "***" + name.substring(name.length - 1)
                }
                // The masked name and the t_sharing string are joined by one space.
                binding.actionText.text = "$encryptedName ${
                    binding.root.resources.getString(R.string.t_sharing)
                }"
                val avatar = binding.deleteImage
                // The thumbnail is drawn cropped to a circle, and the default portrait serves as
                // both placeholder and error image.
                Glide.with(avatar.context).load(item.thumbnail)
                    .apply(
                        (RequestOptions().placeholder(R.mipmap.ic_default_portrait).error(R.mipmap.ic_default_portrait) as RequestOptions)
                            .transform(CircleCrop())
                    ).into(avatar)
                // The position is the one captured at this bind, so it is only correct until the
                // list changes without a rebind.
                binding.titleText.setOnClick { onRemoveListener?.invoke(position, item) }
                binding.contentLayout.setOnClick(
                    ClickHandler(this, position, item, 1)
                )
            }

            is VideoViewHolder -> {
                val binding = holder.binding
                binding.timeText.text = item.name
                // With a known size, "1.5 MB · date" style text is built from pattern "#.0"; when
                // size is 0 or less only the date is shown.
                binding.subtitleText.text = if (item.size > 0L) {
                    "${formatFileSize(item.size, "#.0")} · ${formatDate(item.updateTime)}"
                } else formatDate(item.updateTime)
                binding.statusText.text = item.progress.formatDuration(false)
                val progress = item.progress
                // Multiplying before dividing keeps integer precision, and the zero checks avoid
                // dividing by zero. For example, progress 30000 with duration 120000 gives 3000000
                // / 120000 = 25.
                val percentage = when {
                    progress == 0L || item.duration == 0L -> 0L
                    else -> (progress * 100) / item.duration
                }
                binding.progressBar.progress = percentage.toInt()
                binding.coverImage.loadImage(item.thumbnail, true, 0f)
                // sourceType 0 makes ActionClickListener call onRemoveListener with this
                // position and item.
                binding.titleText.setOnClick(
                    ActionClickListener(this, position, item, sourceType = 0)
                )
                binding.contentLayout.setOnClick(
                    DelegateClickListener(this, position, item, 1)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates item_history_list into a SwipeProgressBinding; any other value
        // inflates item_history_list_rv into a SwipeMenuItemBinding.
        if (viewType == 0) {
            val inflater = parent.layoutInflater
            val layout = inflater.inflate(R.layout.item_history_list, parent, false)
            // cv_cover must exist but is not kept in the binding; each lookup throws
            // NullPointerException with the resource name of the missing ID.
            ViewBindings.findChildViewById<CardView>(layout, R.id.cv_cover) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.cv_cover)
                }"
            )
            val ivCover = ViewBindings.findChildViewById<ImageView>(layout, R.id.iv_cover) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.iv_cover)
                }"
            )
            val layoutContent = ViewBindings.findChildViewById<ConstraintLayout>(layout, R.id.layout_content)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        layout.resources.getResourceName(R.id.layout_content)
                    }"
                )
            val pbPlay = ViewBindings.findChildViewById<ProgressBar>(layout, R.id.pb_play) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.pb_play)
                }"
            )
            val tvDelete = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_delete) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.tv_delete)
                }"
            )
            val tvDesc = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_desc) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.tv_desc)
                }"
            )
            val tvName = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_name) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.tv_name)
                }"
            )
            val tvTime = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_time) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.tv_time)
                }"
            )
            // The layout's root view is cast to SwipeMenuLayout, so a different root type throws
            // ClassCastException. The view arguments must follow the binding constructor's order.
            return VideoViewHolder(
                SwipeProgressBinding(
                    layout as SwipeMenuLayout,
                    ivCover,
                    layoutContent,
                    pbPlay,
                    tvDelete,
                    tvDesc,
                    tvName,
                    tvTime
                )
            )
        } else {
            val inflater = parent.layoutInflater
            val layout = inflater.inflate(R.layout.item_history_list_rv, parent, false)
            val ivAvatar = ViewBindings.findChildViewById<ImageView>(layout, R.id.iv_avatar) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.iv_avatar)
                }"
            )
            // Like cv_cover in the other layout, iv_cover is only checked for presence.
            ViewBindings.findChildViewById<ImageView>(layout, R.id.iv_cover) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.iv_cover)
                }"
            )
            val layoutContent = ViewBindings.findChildViewById<ConstraintLayout>(layout, R.id.layout_content)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        layout.resources.getResourceName(R.id.layout_content)
                    }"
                )
            val tvDelete = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_delete) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.tv_delete)
                }"
            )
            val tvName = ViewBindings.findChildViewById<TextView>(layout, R.id.tv_name) ?: throw NullPointerException(
                "Missing required view with ID: ${
                    layout.resources.getResourceName(R.id.tv_name)
                }"
            )
            // This holder is bound in the HistoryViewHolder branch of onBindViewHolder.
            return HistoryViewHolder(
                SwipeMenuItemBinding(
                    layout as SwipeMenuLayout,
                    ivAvatar,
                    layoutContent,
                    tvDelete,
                    tvName
                )
            )
        }
    }
}
