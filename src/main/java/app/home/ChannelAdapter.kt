/*
 * Shows channel entries as list cells. onCreateViewHolder inflates item_main_channel and binds its
 * avatar, badge and title views. onBindViewHolder loads the avatar cropped to a circle, fills the
 * title and badge, and then sizes the cell by its position. Clicks go to the inherited item click
 * callback.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.entity.UserChannelEntity
import app.link.dpToPx
import app.link.setOnClick
import app.link.layoutInflater
import ui.binding.FrameImageTextBinding
import iplayer.link.mdisk.terabox.com.R

class ChannelAdapter : BaseListAdapter<RecyclerView.ViewHolder, Any>() {

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      (holder as ChannelViewHolder).run {
         // A null item returns early, so a recycled cell keeps whatever its previous bind left in
         // it.
         val item = getItem(position) as UserChannelEntity? ?: return
         val bd = binding
         Glide.with(bd.coverImage.context).load(item.avatar)
            .apply(RequestOptions().placeholder(R.mipmap.ic_channel_def_portrait)
               .transform(CircleCrop()))
            .into(bd.coverImage)
         bd.titleText.text = item.name
         // Any nonzero sub shows the badge, e.g. 1 or -1; only 0 hides it.
         bd.ivSub.isVisible = item.sub != 0

         val view = bd.root
         // Position 0 is tested first. With a single item (itemCount 1), the cell gets the
         // first-cell padding, 20dp left and 6dp right, not the last-cell one.
         when (position) {
            0 -> {
               view.updateWidth(98.dpToPx())
               view.setPadding(20.dpToPx(), 0, 6.dpToPx(), 0)
            }

            itemCount - 1 -> {
               view.updateWidth(98.dpToPx())
               view.setPadding(6.dpToPx(), 0, 20.dpToPx(), 0)
            }

            else -> {
               view.updateWidth(84.dpToPx())
               view.setPadding(6.dpToPx(), 0, 6.dpToPx(), 0)
            }
         }
         // The position is captured at bind time, so the callback reports the index this cell had
         // when last bound.
         view.setOnClick { itemClickCallback?.onItemClick(position, item) }
      }

   }

   // Only reassigns the layout params when the width actually changes.
   private fun View.updateWidth(width: Int) {
      val params = layoutParams
      // Assigning layoutParams requests a new layout, so skipping equal widths avoids a relayout
      // on every rebind.
      if (params.width != width) {
         params.width = width
         layoutParams = params
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val view = parent.layoutInflater.inflate(R.layout.item_main_channel, parent, false)
      // missingId follows the lookup order iv_content, iv_sub, tv_text, so the exception names the
      // first view not found.
      var missingId = R.id.iv_content
      val ivContent = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_content)
      if (ivContent != null) {
         missingId = R.id.iv_sub
         val ivSub = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_sub)
         if (ivSub != null) {
            missingId = R.id.tv_text
            val tvText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_text)
            if (tvText != null) {
               return ChannelViewHolder(FrameImageTextBinding(view as FrameLayout, ivContent, ivSub, tvText))
            }
         }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
   }
}
