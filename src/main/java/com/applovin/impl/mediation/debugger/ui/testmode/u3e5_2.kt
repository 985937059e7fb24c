package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.browser.BrowserController
import app.link.ToastHelper
import iplayer.link.mdisk.terabox.com.R

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 14: the download button while the page has no video yet tells how to get one.
 */
class u3e5_2(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            14 -> {
                㔮 as BrowserController
                ToastHelper.showCenter(R.string.t_browser_no_video)
            }
        }
    }
}
