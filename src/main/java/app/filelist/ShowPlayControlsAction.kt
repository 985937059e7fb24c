/*
 * Boolean action that reveals the play icon and mask of a shared-file item.
 */
package app.filelist

import ui.binding.ViewShareFileItemBinding as PlayControlsBinding

/**
 * 显示播放控件。
 *  - show=true: 播放按钮 + 遮罩
 */
internal class ShowPlayControlsAction(
    private val binding: PlayControlsBinding
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        // false leaves both views as they already were.
        if (show) {
            binding.ivPlay.visibility = android.view.View.VISIBLE
            binding.ivMask.visibility = android.view.View.VISIBLE
        }
    }
}
