package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import app.browser.BrowserController
import app.browser.HomeController
import app.player.playlist.PlaybackSpeedController
import app.ui.ReportErrorConsumer
import app.ui.ReportResultConsumer
import com.vd.tebox.player.app.act.ReportActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.NetworkModule
import org.json.JSONObject
import request.RequestUtils

/**
 * Merged click lambda; [㹨] picks the branch.
 *
 * kind 3: submits the report of a [ReportActivity] (its chosen reason, text and email) to the
 * backend; [CacheEntry] handles the answer and [AdConfig] the failure.
 * kind 16: the browser's clear icon drops the page's history, cache and cookies, then reports the
 * clear. kind 17: the start page's search bar expands into the input and opens the keyboard.
 * kind 23: a tap on the landscape speed panel outside its options closes the panel.
 */
class u1228_2(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            3 -> {
                val activity = 㔮 as ReportActivity
                if (activity.isSubmitting) return
                activity.isSubmitting = true
                activity.showLoading()
                val json = JSONObject()
                json.put("uid", activity.userId)
                json.put("res_id", activity.resId)
                json.put("link_id", activity.linkId)
                json.put("level", activity.level)
                json.put("reason", activity.reasonCodes[activity.selectedIndex])
                json.put("description", activity.binding.editText.text.toString())
                json.put("email", activity.binding.secondEditText.text.toString())
                NetworkModule.provideNetworkClient().submitReport(RequestUtils.createJsonBody(json.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReportResultConsumer(activity.selectedIndex, activity), ReportErrorConsumer(activity))
            }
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
            23 -> (㔮 as PlaybackSpeedController).removeSelf()
        }
    }
}
