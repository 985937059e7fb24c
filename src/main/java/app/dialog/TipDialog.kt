/*
 * Bottom dialog that shows the given message with a close button; TipBindingFactory creates its
 * binding lazily on first access in onCreate.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialog
import app.link.setOnClick

class TipDialog(
    activity : Activity,
    private val content : String
) : BaseDialog(activity)
{
    var onOk: (() -> Unit)? = null
    private val layoutBinding = lazy(TipBindingFactory(this))
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        // setContent here is BaseDialog's own, since TipDialog does not override it.
        setContent(Gravity.BOTTOM, layoutBinding.value.root)
        layoutBinding.value.tvMessage.text = content
        layoutBinding.value.ivClose.setOnClick {
            dismiss()
        }
    }
    companion object
    {
        const val FLAG_NONE = 0
    }
}
