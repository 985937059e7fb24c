package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.ui.AdConfig
import app.ui.CacheEntry
import com.vd.tebox.player.app.act.ReportActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.NetworkModule
import org.json.JSONObject
import request.RequestUtils

/**
 * Click listener whose action is chosen by kind.
 * Kind 3: submits the report of a [ReportActivity] (its chosen reason, text and email) to the
 * backend; [CacheEntry] handles the answer and [AdConfig] the failure.
 */
class u1228_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val activity = target as ReportActivity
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
                    .subscribe(CacheEntry(activity.selectedIndex, activity), AdConfig(activity))
            }
        }
    }
}
