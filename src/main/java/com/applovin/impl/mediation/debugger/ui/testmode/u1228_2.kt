package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import app.browser.BrowserController
import app.browser.HomeController

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 16: the browser's clear icon drops the page's history, cache and cookies, then reports the
 * clear. kind 17: the start page's search bar expands into the input and opens the keyboard.
 */
class u1228_2(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            16 -> {
                val controller = 㔮 as BrowserController
                controller.webView?.let {
                    it.clearHistory()
                    it.clearCache(true)
                }
                CookieManager.getInstance().removeAllCookies(null)
                controller.clearListener?.onClear()
            }
            17 -> {
                val manager = 㔮 as HomeController
                val binding = manager.binding
                binding.ivDuckduck.visibility = View.GONE
                binding.flSearch.visibility = View.GONE
                binding.layoutInput.visibility = View.VISIBLE
                binding.searchInput.requestFocus()
                val imm = manager.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
