/*
 * Builds channel video rows from item_channel_video and binds each item's name, thumbnail and
 * click handlers. Thumbnails load through Glide, and two paths write the image size back into the
 * item, so a size learned once stays on the item across rebinds. Binding the last row calls
 * onLoadMore to ask the owner for more.
 */
package app.channel

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.widget.ImageView
import android.widget.TextView
import app.api.ChannelVideoItem
import app.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.link.SizeCallbackTransformation
import app.link.layoutInflater
import app.link.setOnClick
import iplayer.link.mdisk.terabox.com.R
import ui.binding.ConstraintImageTextBinding

class ChannelVideoAdapter : BaseListAdapter<RecyclerView.ViewHolder, ChannelVideoItem>() {
    /**
     * Called on every bind of the last position, including rebinds.
     */
    var onLoadMore: (() -> Unit)? = null
    var onVideoClick: ((ChannelVideoItem, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FileViewHolder
        val item = getItem(position) ?: return
        // A null item or null meta ends binding before any view or listener is set.
        val meta = item.meta ?: return

        val binding = holder.binding
        binding.rootLayout.setOnClick(ClickHandler(this, position, item, 0))
        binding.iconView.setOnClick(DelegateClickListener(this, item, position, 0))
        binding.textView.text = meta.displayName

        val imageView = binding.imageView
        val context = imageView.context
        // The size-recording load runs only when both sizes are unset (≤0): width 0 with height 0
        // triggers it, while width 0 with height 300 does not.
        if (item.width <= 0 && item.height <= 0) {
            Glide.with(context)
                .load(meta.thumbnail)
                .into(CoverSizeTarget(item))
        }

        // The transformation reports the size it works with through ImageSizeCallback, which
        // overwrites the item's width and height on each load.
        val transform = SizeCallbackTransformation(ImageSizeCallback(this, item))
        val requestOptions = RequestOptions().transform(transform)
        val listener = DrawableTarget(IgnoreBooleanCallback)

        Glide.with(imageView.context)
            .load(meta.thumbnail)
            .listener(listener)
            .apply(requestOptions)
            .dontAnimate()
            .into(imageView)

        // With 20 items, binding position 19 satisfies 19 >= 19 and requests more; an empty list
        // binds nothing, so it never asks.
        if (position >= itemCount - 1) {
            onLoadMore?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater
        // Inflated against the parent without attaching it, so the RecyclerView adds the row
        // itself while the root still gets layout parameters based on the parent.
        val view = inflater.inflate(R.layout.item_channel_video, parent, false)

        val coverId = R.id.card_cover
        ViewBindings.findChildViewById<CardView>(view, coverId) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(coverId)
        )

        val imageViewId = R.id.iv_cover
        val imageView = ViewBindings.findChildViewById<ImageView>(view, imageViewId) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(imageViewId)
        )

        val iconViewId = R.id.iv_more
        val iconView = ViewBindings.findChildViewById<ImageView>(view, iconViewId) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(iconViewId)
        )

        val textViewId = R.id.tv_name
        val textView = ViewBindings.findChildViewById<TextView>(view, textViewId) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(textViewId)
        )

        val binding = ConstraintImageTextBinding(view as ConstraintLayout, imageView, iconView, textView)
        return FileViewHolder(binding)
    }
}
