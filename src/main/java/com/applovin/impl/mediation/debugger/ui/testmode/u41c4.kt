package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.browser.BrowserController
import app.home.ActivityState
import app.home.ResetCountAction
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.ReportActivity
import ui.binding.BrowserNavBinding

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 1: the image screen's report icon reports the image.
 * kind 14: the browser's reload icon reloads the page. kind 15: the start page's clear icon empties
 * the input. kind 19: the settings drawer's clear-cache row.
 */
class u41c4(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            1 -> (㔮 as ImageDetailActivity).let { act -> act.item?.let { ReportActivity.launchFromPlayer(act, it) } }
            14 -> (㔮 as BrowserController).getWebView().reload()
            15 -> (㔮 as BrowserNavBinding).searchInput.setText("")
            19 -> ResetCountAction(㔮 as ActivityState).invoke()
        }
    }
}
