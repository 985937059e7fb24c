package dialog

import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialog
import app.dialog.PriVideoMoreBindingFactory
import app.entity.VideoMgrRecordEntity
import app.link.loadImage
import app.link.setOnClick
import com.vd.tebox.player.app.act.privacy.PrivacyInfoActivity

/**
 * The more sheet of a vault item: move it out of the vault (onUnlock), delete it (the list's
 * delete request), or close (onCancel). Each row runs its action, then the sheet closes.
 */
class UnlockDialog(val activity: PrivacyInfoActivity, val info: VideoMgrRecordEntity) : BaseDialog(activity) {
    private val binding by lazy(PriVideoMoreBindingFactory(this))
    var onCancel: (() -> Unit)? = null
    var onUnlock: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(Gravity.BOTTOM, binding.root)
        binding.ivCover.loadImage(info.thumbnail, true, 3f)
        binding.tvTitle.text = info.name
        binding.ivClose.setOnClick {
            onCancel?.invoke()
            dismiss()
        }
        binding.layoutUnlock.setOnClick {
            onUnlock?.invoke()
            dismiss()
        }
        binding.layoutDelete.setOnClick {
            val adapter = activity.adapter
            adapter.onItemClick?.invoke(info, adapter.items?.indexOf(info) ?: -1)
            dismiss()
        }
    }
}
