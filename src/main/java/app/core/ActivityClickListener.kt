/*
 * Click handler shared by two screens that selects a position chosen at construction. Kind 0
 * switches MainActivity to tab index and logs an analytics event when that index is 1. Any other
 * kind selects sub view index on SubsManagerActivity.
 */
package app.core

import android.view.View
import app.base.BaseActivity
import app.link.AnalyticsLogger
import com.vd.tebox.player.app.MainActivity
import com.vd.tebox.player.app.act.subs.SubsManagerActivity

class ActivityClickListener(
    val target: BaseActivity,
    val index: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The target must match the kind, otherwise this cast throws ClassCastException.
                val designatedBrowserActivity = target as MainActivity
                val tabsReady = MainActivity.tabsReady
                designatedBrowserActivity.selectTab(index)

                if (index == 1) {
                    AnalyticsLogger.logEvent("browser_click_and", null)
                }
            }
            else -> {
                val subsManagerActivity = target as SubsManagerActivity
                val defaultIndex = SubsManagerActivity.DEFAULT_INDEX
                subsManagerActivity.selectSubView(index)
            }
        }
    }
}
