/*
 * Runs a UI job picked by kind and casts target to what that job needs. Kind 1 removes the
 * app_toast view from the content root, and kind 2 closes the playback speed panel. The other
 * numbered kinds pass target to static helpers. The fallback changes the GestureHelper activity's
 * window and then shows a dialog.
 */
package app.dispatch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.inmobi.media.yb
import com.vungle.ads.u3ac1_2
import com.vungle.ads.`u3ac1_2$2`
import com.vungle.ads.u4387_2
import com.vungle.ads.`u4387_2$1`
import com.vungle.ads.u649_2
import com.vungle.ads.`u649_2$1`
import sdkwindow.DialogShower as LoadingDialog
import sdkwindow.WindowHelper as GestureHelper
import iplayer.link.mdisk.terabox.com.R
import app.link.ToastHelper
import app.player.playlist.PlaybackSpeedController
import task.AttachTask

/**
 * Runnable whose action is chosen by [kind].
 *
 * kind 1: 移除 app_toast 视图。
 * kind 2: 关闭播放速度面板并通知取消。
 */
class LayoutDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> yb.a(target as Map<*, *>)
            1 -> {
                val self = target as ToastHelper
                // 找到 app_toast 视图并移除
                val contentView = ToastHelper.getContentView()
                if (contentView != null) {
                    // With a DrawerLayout root, the toast is searched for in its first child;
                    // otherwise it is searched for in the content view itself.
                    val topView = when (contentView) {
                        is DrawerLayout -> contentView.getChildAt(0)
                        else -> contentView
                    }
                    if (contentView is ViewGroup) {
                        val group = topView as ViewGroup
                        val toastView = group.findViewById<View>(R.id.app_toast)
                        // If no app_toast view is found, nothing happens, so running this twice
                        // does no harm.
                        if (toastView != null) {
                            group.removeView(toastView)
                        }
                    }
                }
            }
            2 -> {
                val self = target as PlaybackSpeedController
                val view = self.player
                // The visible flag is cleared before the views are removed. onCancel fires last,
                // after the panel is hidden and empty.
                self.panelVisible = false
                view.visibility = View.GONE
                view.removeAllViews()
                self.listener?.onCancel()
            }
            3 -> {
                `u649_2$1`.ϥ(target as u649_2)
            }
            4 -> {
                `u4387_2$1`.Ⰸ(target as u4387_2)
            }
            5 -> {
                `u3ac1_2$2`.ϥ(target as u3ac1_2)
            }
            6 -> {
                AttachTask.attach(target as AttachTask)
            }
            7 -> {
                com.vungle.ads.internal.presenter.u3f89_2.㾉(target as com.vungle.ads.internal.presenter.u3f89_2)
            }
            else -> {
                // The window's type field is set to 1 in place, and adConfig is applied before the
                // dialog is shown with the tag makeVisible.
                val self = target as GestureHelper
                (self.activity as Activity).window.attributes.type = 1
                (self.activity as Activity).window.decorView
                self.adConfig.apply()

                LoadingDialog.show(self.activity, "makeVisible")
            }
        }
    }
}
