/*
 * Lazily inflates the empty-state layout and drives two panels inside it: an empty-data panel and
 * a no-permission panel. Each panel switch also sizes the content area, using the height from
 * contentHeightProvider. The content area stays hidden whenever that height is missing or not
 * positive. HomeListAdapter places this binding's root in its footer row, so the binding must stay
 * a single shared instance.
 */
package app.home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import databinding.ItemMainEmptyBinding
import iplayer.link.mdisk.terabox.com.R
import app.util.DisplayUtil

/**
 * 空数据显示状态控制
 */
class EmptyStateController(val activity: Activity) {
    //缺省状态显示内容高度
    var contentHeightProvider: (() -> Int)? = null
    var emptyAction: (() -> Unit)? = null
    /**
     * Inflated on first access with no parent, so the XML root gets no layout params here; the
     * adapter supplies them when it adds the root to its container.
     */
    val binding: ItemMainEmptyBinding by lazy {
        val view = activity.getLayoutInflater().inflate(R.layout.item_main_empty, null, false)
        //记录缺失的视图id
        var missingId = R.id.iv_no
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_no) != null) {
            missingId = R.id.layout_content
            val layoutContent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_content)
            if (layoutContent != null) {
                missingId = R.id.layout_empty
                val layoutEmpty = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_empty)
                if (layoutEmpty != null) {
                    missingId = R.id.layout_no_permission
                    val layoutNoPermission = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_no_permission)
                    if (layoutNoPermission != null) {
                        missingId = R.id.tv_authorize
                        val tvAuthorize = ViewBindings.findChildViewById<TextView>(view, R.id.tv_authorize)
                        if (tvAuthorize != null) {
                            // The root must be a FrameLayout; any other root type fails this cast.
                            return@lazy ItemMainEmptyBinding(view as FrameLayout, layoutContent, layoutEmpty, layoutNoPermission, tvAuthorize)
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the error message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    //空视图缺省显示
    fun setEmptyVisible(visible: Boolean) {
        binding.layoutEmpty.visibility = if (visible) View.VISIBLE else View.GONE
        //缺省显示时，计算高度
        val contentHeight = if (visible) {
            //提供高度，不提供高度不显示
            contentHeightProvider?.invoke() ?: 0
        } else {
            0
        }
        //更新空视图区域高度
        setContentHeight(contentHeight)
    }

    /**
     * 内容高度更新
     */
    fun setContentHeight(height: Int) {
        // Zero covers three cases: the panel was hidden, no provider was set, or the provider
        // returned 0. All of them collapse the area instead of giving it a zero size.
        if (height <= 0) {//无高度时隐藏
            binding.layoutContent.visibility = View.GONE
        } else {
            binding.layoutContent.visibility = View.VISIBLE
            binding.layoutContent.apply {//更新高度
                val params = layoutParams
                params.height = height
                // Width is always forced to the full screen width. For example, a provider
                // returning 300 on a 1080 px screen gives a visible 1080×300 area.
                params.width = DisplayUtil.widthPixels
                // Assigning the params back is what makes the new size take effect on the next
                // layout.
                layoutParams = params
            }
        }
    }

    //权限不足状态控制
    fun setNoPermissionVisible(visible: Boolean) {
        binding.layoutNoPermission.visibility = if (visible) View.VISIBLE else View.GONE
        //无权限状态，计算高度
        val contentHeight= if (visible){
            //提供高度，不提供高度不显示
            contentHeightProvider?.invoke()?:0
        }else{
            0
        }
        //更新空视图区域高度
        setContentHeight(contentHeight)
    }
    //只有空数据显示/权限错误显示时，才刷新空视图位置
    fun refreshContentHeight(){
        // The provider is queried again only while one of the panels is showing; otherwise the
        // area is collapsed.
        val visible=binding.layoutEmpty.visibility==View.VISIBLE||binding.layoutNoPermission.visibility==View.VISIBLE
        val contentHeight=if (visible){
            contentHeightProvider?.invoke()?:0
        }else{
            0
        }
        setContentHeight(contentHeight)
    }
}
