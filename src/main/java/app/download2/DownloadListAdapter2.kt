/*
 * Shows download records in a RecyclerView. onCreateViewHolder inflates item_dl_list2 and wraps
 * its four required child views in a binding held by DownloadItemHolder. onBindViewHolder fills
 * that holder from the record at the position: Glide loads for the cover, name and size text, and
 * two click listeners. Binding casts every holder to DownloadItemHolder, so it relies on holders
 * coming from onCreateViewHolder.
 */
package app.download2

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import app.base.ItemClickCallback
import app.channel.DelegateClickListener
import app.entity.DownloadRecordEntity
import app.history.ActionClickListener
import app.link.SizeCallbackTransformation
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.setOnClick
import app.util.DisplayUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import iplayer.link.mdisk.terabox.com.R
import ui.binding.ConstraintImageTwoTextBinding

class DownloadListAdapter2 : BaseListAdapter<RecyclerView.ViewHolder, DownloadRecordEntity>() {

    /**
     * Nullable hooks that stay null until assigned from outside this class.
     */
    var itemClickListener: ((DownloadRecordEntity, Int) -> Unit)? = null
    var callback: ItemClickCallback? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type throws ClassCastException; a null record at the position ends the
        // bind early.
        val target = holder as DownloadItemHolder
        val item = getItem(position) as DownloadRecordEntity? ?: return
        val binding = target.binding
        
        val ivIcon = binding.imageView
        val ctx = ivIcon.context
        
        // The extra ThumbnailTarget load runs only when both dimensions are non-positive, so width
        // 0 with height 720 skips it; it prefers iconUrl, then url.
        if (item.width <= 0 && item.height <= 0) {
            val url = if (item.iconUrl.isEmpty()) item.url else item.iconUrl
            val request = Glide.with(ctx).load(url)
            request.into(ThumbnailTarget(item))
        }
        
        // The cover prefers iconUrl and falls back to the local file path.
        val coverUrl = if (item.iconUrl.isEmpty()) item.localPath else item.iconUrl
        // The radius converts 4 dp to pixels, rounding to nearest: density 2.75 gives 11 + 0.5 =
        // 11.5, truncated to 11.
        val optionsBase = RequestOptions().transform(
            SizeCallbackTransformation(ProgressUpdateLambda(this, item)),
            RoundedCorners((DisplayUtil.density * 4.0f + 0.5f).toInt())
        )
        val requestOptions = optionsBase as RequestOptions
        
        val loaderBuilder = Glide.with(ivIcon.context)
        val load = loaderBuilder.load(coverUrl)
        // The mipmap icon shows while the cover is loading.
        val placeholder = load.placeholder(R.mipmap.ic_common_video)
        val build = placeholder.apply(requestOptions)
        
        // dontAnimate turns off Glide's transition, so recycled rows switch images without a fade.
        val build2 = build.dontAnimate()
        val target2 = build2 as RequestBuilder<Drawable>
        target2.into(ivIcon)
        
        // Text logic
        binding.textView2.text = item.name
        // The "#.0" pattern keeps one decimal place in the size.
        val sizeStr = formatFileSize(item.size, "#.0")
        binding.textView.text = sizeStr
        
        // Both listeners capture position at bind time, so after a removal the later rows must be
        // rebound to keep their positions correct.
        binding.imageView2.setOnClick(DelegateClickListener(this, item, position, 4))
        binding.rootLayout.setOnClick(ActionClickListener(this, position, item, 4))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // supplies its layout params.
        val view = inflater.inflate(R.layout.item_dl_list2, parent, false)
        // Children are checked in the order iv_icon, iv_more, tv_desc, tv_name. The first one
        // absent throws NullPointerException naming its resource, and the root must be a
        // ConstraintLayout.
        val ivIcon = ViewBindings.findChildViewById<ImageView?>(view, R.id.iv_icon)
        if (ivIcon != null) {
            val ivMore = ViewBindings.findChildViewById<ImageView?>(view, R.id.iv_more)
            if (ivMore != null) {
                val tvDesc = ViewBindings.findChildViewById<TextView?>(view, R.id.tv_desc)
                if (tvDesc != null) {
                    val tvName = ViewBindings.findChildViewById<TextView?>(view, R.id.tv_name)
                    if (tvName != null) {
                        val binding = ConstraintImageTwoTextBinding(view as ConstraintLayout, ivIcon, ivMore, tvDesc, tvName)
                        return DownloadItemHolder(binding)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_name)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_desc)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_more)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_icon)))
        }
    }
}
