/*
 * Shows a small centered loading indicator dialog with no dimmed background. The layout is
 * inflated lazily on the first access to binding, which happens in onCreate. setContent and
 * applyGravity are overridden so the window is fixed at 100 by 100 dp at the requested gravity.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.base.BaseDialog
import app.link.dpToPx
import iplayer.link.mdisk.terabox.com.R
import ui.binding.DialogCommonLoadingBinding

/**
 * 通用加载弹窗样式
 */
class LoadingDialog(context: Context) : BaseDialog(context) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val binding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_common_loading, null, false)
            ?: throw NullPointerException("rootView")
        DialogCommonLoadingBinding(view as FrameLayout)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 去掉背景变暗
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setContent(Gravity.CENTER, binding.root)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    override fun show() {
        super.show()
    }

    override fun setContent(gravity: Int, group: ViewGroup) {
        setContentView(group)
        applyGravity(gravity)
    }

    /**
     * 固定位置大小
     */
    override fun applyGravity(gravity: Int) {
        val params = window!!.attributes
        params.width = 100.dpToPx()
        params.gravity = gravity
        params.height = 100.dpToPx()
        params.dimAmount = 0.0f // 设置背景变暗程度为0
        // Reassigning attributes is what pushes the changed size and gravity to the window.
        window!!.attributes = params
    }
}
