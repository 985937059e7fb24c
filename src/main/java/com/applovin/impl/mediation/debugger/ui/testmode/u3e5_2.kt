package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.browser.BrowserController
import app.home.ActivityState
import app.link.ToastHelper
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.WebViewActivity
import com.vd.tebox.player.app.act.subs.SubsManagerActivity
import iplayer.link.mdisk.terabox.com.R

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 3: the image screen's VIP icon opens the subscription page.
 * kind 14: the download button while the page has no video yet tells how to get one.
 * kind 18: the settings drawer's privacy-policy row.
 */
class u3e5_2(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            3 -> SubsManagerActivity.start(㔮 as ImageDetailActivity, "", "imagepage")
            14 -> {
                㔮 as BrowserController
                ToastHelper.showCenter(R.string.t_browser_no_video)
            }
            18 -> WebViewActivity.Launcher.open((㔮 as ActivityState).activity, "https://app.example/privacy/")
        }
    }
}
