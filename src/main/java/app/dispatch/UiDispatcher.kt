/*
 * Runs a UI or service job picked by kind. Each kind casts target to its own type, so whoever
 * posts it must pair target with the right kind. Kinds 0 to 4 and 10 onward pass target to static
 * methods. Kinds 5 to 9 change app state: a loader flag, privacy page navigation, the soft
 * keyboard, the cached screen height and download listeners.
 */
package app.dispatch

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import com.inmobi.media.d7
import com.inmobi.media.f2
import com.inmobi.media.la
import com.inmobi.media.p5
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.vd.tebox.player.app.act.privacy.PrivacyInfoActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetPwdActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetSecurityActivity
import com.vungle.ads.u3ac1_2
import com.vungle.ads.`u3ac1_2$2`
import com.vungle.ads.u4387_2
import com.vungle.ads.`u4387_2$1`
import com.vungle.ads.u649_2
import com.vungle.ads.`u649_2$1`
import android.app.Activity as AdConfig
import app.download.DownloadEvent
import app.download.DownloadManager
import quanerel.ModeIntentAction
import app.link.startActivityWithIntent
import refresh.OnOffsetLoader
import app.ui.TickRunnable
import app.util.DisplayUtil

/**
 * Runnable whose action is chosen by [kind].
 *
 * kind 6: 按设置密码页的模式跳转或关闭页面。
 * kind 7: 输入框获取焦点并弹出软键盘。
 * kind 8: 屏幕高度未记录时取 decorView 高度。
 * kind 9: 把下载事件分发给所有监听者。
 */
class UiDispatcher(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> d7.d(target as d7)
            1 -> f2.b.a.a(target as WebView)
            2 -> la.b(target as la)
            3 -> p5.b(target as p5)
            4 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            5 -> {
                val cb = target as OnOffsetLoader
                // Only the isLoading flag changes here; no load is started.
                cb.isLoading = false
            }
            6 -> {
                val self = target as PrivacySpaceSetPwdActivity
                // Mode 0 opens the security page with ModeIntentAction(1) and request code 11,
                // then posts TickRunnable kind 1 after 200 ms. Modes 2 and 3 finish the page, and
                // any other mode does nothing.
                when (self.getMode()) {
                    0 -> {
                        self.startActivityWithIntent(PrivacySpaceSetSecurityActivity::class.java, ModeIntentAction(1), 11)
                        self.mainHandler.postDelayed(TickRunnable(self, 1), 200L)
                    }

                    2 -> {
                        self.startActivityWithIntent(PrivacyInfoActivity::class.java)
                        self.finish()
                    }

                    3 -> self.finish()
                }
            }
            7 -> {
                val self = target as PrivacySpaceSetSecurityActivity
                val editText = self.binding.searchEditText
                // Both focusable flags are set before requestFocus, which returns false for a view
                // that cannot take focus.
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                try {
                    val manager = self.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.showSoftInput(editText, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val self = target as AdConfig
                // Zero means no height is stored yet. A decorView that is not laid out also
                // reports 0, so a later run can try again.
                if (DisplayUtil.heightPixels == 0) {
                    DisplayUtil.heightPixels = self.window.decorView.height
                }
            }
            9 -> {
                val event = target as DownloadEvent
                // Every registered listener gets the same event, in list order.
                for (listener in DownloadManager.listeners) {
                    listener.onDownloadEvent(event)
                }
                // Type 6 events also persist the queue with false, after every listener has seen
                // the event.
                if (event.type == 6) {
                    DownloadManager.persistQueue(false)
                }
            }

            10 -> `u649_2$1`.Ⰸ(target as u649_2)
            11 -> `u4387_2$1`.㒗(target as u4387_2)
            else -> `u3ac1_2$2`.䇄(target as u3ac1_2)
        }
    }
}
