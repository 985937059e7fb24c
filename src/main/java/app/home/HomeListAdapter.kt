/*
 * Adapts BaseListAdapter content into a RecyclerView list framed by one header row and one footer
 * row, so every content index is shifted by one. The header and footer are the single views owned
 * by MainHeadView and EmptyStateController. Each time a holder is created, those views are
 * detached from any old parent and moved into a new container. Video rows load a rounded thumbnail
 * with Glide, set the title and a combined description line, and send clicks to itemClickCallback
 * or onVideoClick. VideoBucketSet rows show the bucket name and its video count.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseListAdapter
import app.link.VideoBucketSet
import app.link.VideoItem
import app.link.dpToPx
import app.link.formatDate
import app.link.formatDuration
import app.link.formatFileSize
import app.link.layoutInflater
import app.link.setOnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ui.binding.ItemFolderBinding
import ui.binding.ViewItemHomeVideoBinding
import iplayer.link.mdisk.terabox.com.R
import app.util.DisplayUtil

class HomeListAdapter(val head: MainHeadView, val footer: EmptyStateController) :
    BaseListAdapter<RecyclerView.ViewHolder, Any>() {

    /**
     * Example: 5 content items give 7 rows, where row 0 is the header, rows 1–5 are items 0–4, and
     * row 6 is the footer. An empty list still gives 2 rows.
     */
    override fun getItemCount(): Int {
        //获取内容列表大小
        val size = super.getItemCount()
        //所有内容列表数量+2 用来添加header和footer视图
        return size + 2
    }

    override fun getItemViewType(position: Int): Int {
        //如果为第一个item，则为header类型
        if (position == 0) return 0
        //如果为列表最后一个item，则为footer类型
        if (position == itemCount - 1) return TYPE_FOOTER
        // Anything that is not a VideoItem, including a null item, is given the folder type.
        val item = getItem(position - 1)
        return if (item is VideoItem) TYPE_VIDEO else TYPE_FOLDER
    }

    //获取内容数量
    fun getContentCount(): Int {
        // Counts only the data items, without the two extra rows.
        return super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //header视图
            0 -> {
                //如果已经添加到其他父视图，则先移除掉
                if (head.binding.root.parent != null) {
                    (head.binding.root.parent as ViewGroup).removeView(head.binding.root)
                }
                //使用FrameLayout作为head视图的容器
                ChannelFrameHolder((parent.layoutInflater.inflate(R.layout.item_main_head_container, parent, false) as FrameLayout).apply {
                    // A view can have only one parent, hence the removal above. It is added with
                    // -1/-2, which means match_parent width and wrap_content height.
                    addView(head.binding.root, -1, -2)
                }).apply {
                    //header的视图不回收，表示一直显示
                    setIsRecyclable(false)
                }
            }
            //footer视图
            TYPE_FOOTER -> {
                // Same detach step as the header, for the EmptyStateController root.
                if (footer.binding.root.parent != null) {
                    (footer.binding.root.parent as ViewGroup).removeView(
                        footer.binding.root
                    )
                }
                HistoryFrameHolder((parent.layoutInflater.inflate(R.layout.item_main_head_container, parent, false) as FrameLayout).apply {
                    addView(footer.binding.root, -1, -2)
                }).apply {
                    // Not recyclable, so RecyclerView does not reuse this holder for other rows.
                    setIsRecyclable(false)
                }
            }
            TYPE_VIDEO -> {
                val binding = ViewItemHomeVideoBinding.inflate(parent.layoutInflater, parent)
                VideoViewHolder(binding)
            }
            else -> {
                // Built by hand with the same first-missing-id check as EmptyStateController:
                // tv_desc is checked before tv_name.
                val view = parent.layoutInflater.inflate(R.layout.view_item_home_folder, parent, false)
                //记录缺失的视图id
                var missingId = R.id.tv_desc
                val tvDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_desc)
                if (tvDesc != null) {
                    missingId = R.id.tv_name
                    val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                    if (tvName != null) {
                        return HistoryViewHolder(ItemFolderBinding(view as FrameLayout, tvDesc, tvName))
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
    /**
     * Header rows use the literal 0, which differs from all three of these values.
     */
    val TYPE_VIDEO = 1
    val TYPE_FOLDER = 2
    val TYPE_FOOTER = 3
    /**
     * Receives the video and its content index when the more button is tapped.
     */
    var onVideoClick: ((VideoItem, Int) -> Unit)? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //header和footer不需要绑定数据
        val viewType = getItemViewType(position)
        // Header and footer content is managed by their owning objects, not by the list data.
        if (viewType == 0 || viewType == TYPE_FOOTER) {
            return
        }
        val dataPosition = position - 1
        // A null item leaves the holder as it was.
        val o = getItem(dataPosition) ?: return
        if (o is VideoItem) {
            (holder as VideoViewHolder).apply {
                val itemData = o
                binding.apply {
                    ivPlay.visibility = View.GONE
                    //居中裁剪并使用4dp圆角
                    val options = RequestOptions().transform(CenterCrop(), RoundedCorners((DisplayUtil.density * 4f + 0.5f).toInt()))
                    Glide.with(ivVideo.context).load(itemData.path)
                        .placeholder(R.mipmap.ic_common_video)
                        .error(R.mipmap.ic_common_video)
                        .listener(ImageShowListener(ivPlay))
                        .apply(options)
                        .into(ivVideo)

                    val name = itemData.title
                    nameView.text = name
                    val layoutParams=ivVideo.layoutParams as ViewGroup.MarginLayoutParams
                    // The paint is given the view's current text size so that measureText matches
                    // what is drawn.
                    val paint = nameView.paint
                    //文本大小
                    paint.textSize = nameView.textSize
                    //计算文本实际使用宽度
                    val textWidth = paint.measureText(nameView.text.toString())
                    //获取屏幕宽度
                    val screenWidth = DisplayUtil.widthPixels
                    //查看文本使用宽度是否大于文本可用宽度
                    val isTwoLine = textWidth > screenWidth - 152.dpToPx()
                    // A title wider than the screen width minus 152dp is assumed to wrap. For
                    // example, if 152.dpToPx() is 456 on a 1080 px screen, a 700 px title exceeds
                    // 624 and gets a 6dp bottom margin on the thumbnail.
                    if (isTwoLine) {//文本高度大于一行，认为使用了两行
                        layoutParams.bottomMargin=6.dpToPx()
                    } else { //未超出一行，认为只有一行
                        layoutParams.bottomMargin=0
                    }
                    ivVideo.layoutParams=layoutParams
                    //时长
                    val duration = itemData.duration.formatDuration(true)
                    //文件大小
                    val size = formatFileSize(itemData.size, "#.0")
                    //日期
                    val date = formatDate(itemData.dateAdded)

                    // Example output: "<duration> · <size>  · <date>", with two spaces before the
                    // second dot.
                    descView.text = "${duration} · ${size}  · ${date}"

                    root.setOnClick {
                        // Passes dataPosition, the content index captured at bind time, rather
                        // than the adapter position.
                        itemClickCallback?.onItemClick(dataPosition, itemData)
                    }
                    ivMore.setOnClick {
                        onVideoClick?.invoke(itemData, dataPosition)
                    }
                }
            }
        }
        else if (o is VideoBucketSet){
            (holder as HistoryViewHolder).apply {
                val bucketItem=o
                binding.tvName.text=bucketItem.bucket
                // The count is passed as a string into the _x_videos format.
                val str = binding.root.resources.getString(R.string._x_videos, bucketItem.videos.size.toString())
                binding.tvDesc.text=str
                binding.root.setOnClick {
                    itemClickCallback?.onItemClick(dataPosition, bucketItem)
                }
            }

        }
    }
}
