/*
 * Bottom sheet for a liked record, showing its cover and name with a like row and a more row.
 * Tapping a row runs that row's optional callback, which the caller sets before the user taps, and
 * then dismisses the dialog. The liked flag only changes the initial like icon and label.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseDialog
import com.vd.tebox.player.app.act.like.SupportResLikeActivity
import ui.binding.ImageTextRowBinding
import app.entity.VideoMgrRecordEntity
import iplayer.link.mdisk.terabox.com.R
import app.link.loadImage
import app.link.setOnClick

class LikeMoreDialog(
    context : SupportResLikeActivity,
    private val likeInfo : VideoMgrRecordEntity,
    private val liked : Boolean
) : BaseDialog(context)
{
    /**
     * Built eagerly when the dialog is constructed, not lazily as in the other dialogs, so a
     * missing view throws from the constructor.
     */
    private val layoutBinding = run {
        val binding = LayoutInflater.from(mContext).inflate(R.layout.dialog_like_more, null, false)
        // Fails with the resource name of the first missing view
        fun <T : View> requireView(id : Int) : T =
            ViewBindings.findChildViewById<T>(binding, id)
                ?: throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(id))
        ImageTextRowBinding(
            binding as LinearLayout,
            requireView(R.id.iv_close),
            requireView(R.id.iv_cover),
            requireView(R.id.iv_like),
            requireView(R.id.layout_like),
            requireView(R.id.layout_lock),
            requireView(R.id.tv_like),
            requireView(R.id.tv_title),
            requireView(R.id.view_line)
        )
    }
    /**
     * Both callbacks may stay null; the row tap then only dismisses.
     */
    var onLike : (() -> Unit)? = null
    var onMore : (() -> Unit)? = null
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContent(Gravity.BOTTOM, layoutBinding.rootView)
        layoutBinding.imageView1.setOnClick {
            dismiss()
        }
        layoutBinding.imageView2.loadImage(likeInfo.thumbnail, true, 3f)
        layoutBinding.textView2.text = likeInfo.name
        // When not liked, the layout's own icon and text are kept.
        if (liked) {
            layoutBinding.imageView3.setImageResource(R.mipmap.ic_sr_more_like_s)
            layoutBinding.textView1.setText(R.string.t_liked)
        }
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        layoutBinding.frameLayout1.setOnClick {
            onLike?.invoke()
            dismiss()
        }
        layoutBinding.frameLayout2.setOnClick {
            onMore?.invoke()
            dismiss()
        }
    }
    override fun setContent(
        gravity : Int,
        content : ViewGroup
    )
    {
        setContentView(content)
        // Unlike GuideAppDialog, this sheet can always be cancelled by an outside tap or the back
        // key.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        applyGravity(gravity)
    }
    companion object
    {
        const val STATE_NONE = 0
    }
}
