/*
 * Shows a centered confirmation dialog with the given message text; tapping delete invokes
 * confirmCallback and then dismisses, while cancel only dismisses.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import app.base.BaseDialog
import app.link.setOnClick
import ui.binding.DialogTextConfirmBinding

/**
 * 文字提示的删除弹框
 */
class DeleteConfirmDialog2(context: Context, private val message: String) :
    BaseDialog(context) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned by the caller before the user taps delete; if left null, delete simply closes the
     * dialog.
     */
    var confirmCallback: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTextConfirmBinding.inflate(LayoutInflater.from(mContext))
        setContent(Gravity.CENTER, binding.root)
        binding.tvDelete.setOnClick {
            confirmCallback?.invoke()
            dismiss()
        }

        binding.tvCancel.setOnClick {
            dismiss()
        }
        binding.tvMessage.text = message
    }

}
