package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.browser.BrowserController
import ui.binding.BrowserNavBinding

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 14: the browser's reload icon reloads the page. kind 15: the start page's clear icon empties
 * the input.
 */
class u41c4(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            14 -> (㔮 as BrowserController).getWebView().reload()
            15 -> (㔮 as BrowserNavBinding).searchInput.setText("")
        }
    }
}
