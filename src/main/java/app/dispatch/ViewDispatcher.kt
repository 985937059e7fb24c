/*
 * Runs a view or service job picked by kind and casts target to the type each kind expects. Kinds
 * 2 to 5 act on app objects: hiding the private hint, showing the browser's navigation and
 * content, hiding the acceleration panel and connecting billing. The other numbered kinds pass
 * target to static methods, and the fallback calls GestureHelper.reset().
 */
package app.dispatch

import android.view.View
import billing.BillingManager
import app.browser.BrowserFragment
import com.inmobi.media.r5
import com.inmobi.media.yb
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vungle.ads.u3ac1_2
import com.vungle.ads.`u3ac1_2$2`
import com.vungle.ads.u4387_2
import com.vungle.ads.`u4387_2$1`
import sdkwindow.WindowHelper as GestureHelper
import app.player.playlist.AccelerationPanel
import java.util.HashMap

/**
 * Runnable whose action is chosen by [kind].
 *
 * kind 2: 隐藏 tvAddPrivateHint。
 * kind 4: 隐藏面板并通知监听者。
 */
class ViewDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> r5.b(target as r5)
            1 -> yb.a(target as HashMap<*, *>)
            2 -> {
                val self = target as ImageDetailActivity
                val view: View = self.binding.tvAddPrivateHint
                view.visibility = View.GONE
            }
            3 -> {
                val self = target as BrowserFragment
                // Navigation is made visible before the content presenter is set active.
                self.getNavPresenter().setVisible(true)
                self.getContentPresenter().setActive(true)
            }
            4 -> {
                val self = target as AccelerationPanel
                val root: View = self.binding.root
                // The root is hidden first, then notifier runs and onShowListener fires, each only
                // when set.
                root.visibility = View.GONE
                val notifier = self.notifier
                notifier?.run()
                self.onShowListener?.invoke()
            }
            5 -> {
                val mgr = target as BillingManager
                mgr.connect()
            }
            6 -> `u4387_2$1`.㾉(target as u4387_2)
            7 -> `u3ac1_2$2`.Ⰸ(target as u3ac1_2)
            8 -> com.vungle.ads.internal.presenter.u3f89_2.㟓(target as com.vungle.ads.internal.presenter.u3f89_2)
            else -> {
                val self = target as GestureHelper
                GestureHelper.reset()
            }
        }
    }
}
