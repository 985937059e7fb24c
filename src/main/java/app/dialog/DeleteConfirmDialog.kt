/*
 * Confirmation dialog that shows a caller-supplied title, message and two button labels. The
 * delete button runs onConfirm and then closes the dialog, and the cancel button only closes it.
 * The texts are stored at construction and copied into the views only in onCreate, so they are
 * fixed once the dialog is built.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.base.BaseDialog
import app.link.setOnClick
import ui.binding.DialogTextConfirmBinding

internal class DeleteConfirmDialog(
    context: Activity,
    title: String,
    cancelText: String,
    deleteText: String,
    message: String
) : BaseDialog(context) {

    val title: String = title
    val cancelText: String = cancelText
    val deleteText: String = deleteText
    val message: String = message
    /**
     * Optional; when null, the delete button only dismisses the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTextConfirmBinding.inflate(LayoutInflater.from(mContext))
        val frameLayout: FrameLayout = binding.rootView

        setContent(Gravity.CENTER, frameLayout)

        // onConfirm runs before dismiss, so the callback executes while the dialog has not yet
        // been dismissed.
        binding.tvDelete.setOnClick(View.OnClickListener {
            onConfirm?.invoke()
            this@DeleteConfirmDialog.dismiss()
        })
        binding.tvCancel.setOnClick(View.OnClickListener {
            this@DeleteConfirmDialog.dismiss()
        })

        binding.tvTitle.text = this.title
        binding.tvMessage.text = this.message
        binding.tvCancel.text = this.cancelText
        binding.tvDelete.text = this.deleteText
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
