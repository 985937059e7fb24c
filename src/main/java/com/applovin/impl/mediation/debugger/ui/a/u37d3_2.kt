/*
 * Turns one click listener class into many different button actions: 㔮 holds the target object and
 * 㹨 selects which action onClick runs on it. Most branches close a dialog, go back, switch a mode,
 * page or tab, or open a subscription or report screen and log an analytics event. Branch 13 does
 * the most work, storing a file record through AddPrivateDialog before showing a toast. The cast
 * in each branch must match 㔮, or the click throws ClassCastException.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.app.Activity
import android.view.View
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.ReportActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetPwdActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetSecurityActivity
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import com.vd.tebox.player.app.act.subs.SubsManagerActivity
import com.vungle.ads.u3ac1_2
import dialogs.AddPrivateDialog
import app.dialog.FileInfoDialog as InfoDialog
import dialogs.MoreDialog
import app.base.BaseDialog as NoticeDialog
import dialogs.OptionsDialog
import app.dialog.TipDialog as TipsDialog
import app.entity.VideoMgrRecordEntity
import app.home.HomeFragment
import home.TabSelector
import intents.IntentSetup
import iplayer.link.mdisk.terabox.com.R
import app.base.BaseDialog as PermissionDialog
import app.player.playlist.AccelerationPanel as AcceleratePanel
import app.player.playlist.PlaybackSpeedController as SpeedPanel
import records.RecordUtils
import selector.ModeSelector
import app.link.startActivityWithIntent
import app.link.AnalyticsLogger as EventTracker
import app.link.ToastHelper as Toasts
import app.browser.BrowserController as WebPage
import widget.PageSwitcher

class u37d3_2(
    @JvmField val 㔮: Any,
    @JvmField val 㹨: Int,
) : View.OnClickListener {

    // 㹨 selects which click action this listener performs
    override fun onClick(v: View?) {
        // Code 2 has no branch of its own, so it falls to the else case like any unlisted value.
        when (㹨) {
            0 -> e.䇄(㔮 as e, v)
            1 -> com.applovin.impl.mediation.debugger.ui.testmode.a.䇄(
                㔮 as com.applovin.impl.mediation.debugger.ui.testmode.a,
                v
            )
            3 -> (㔮 as ImageDetailActivity).onBackPressed()
            4 -> (㔮 as ReportActivity).onBackPressed()
            5 -> (㔮 as PageSwitcher).switchTo(1)
            6 -> {
                val activity = 㔮 as PrivacySpaceSetPwdActivity
                activity.startActivityWithIntent(PrivacySpaceSetSecurityActivity::class.java, IntentSetup(2), 12)
                EventTracker.logEvent("Personalvault_password_forgot_and", null)
            }
            7 -> {
                val activity = 㔮 as ShareReceiveActivity
                val shareInfo = activity.shareInfo
                // The report screen opens only when the share info and its id are both present;
                // otherwise the click does nothing.
                if (shareInfo != null) {
                    val userId = shareInfo.id
                    if (userId != null) {
                        val linkId = activity.linkId
                        ReportActivity.launchFromLink(activity, userId, linkId)
                    }
                }
            }
            8 -> (㔮 as ModeSelector).let {
                // setMode is skipped when mode 1 is already active.
                if (it.currentMode != 1) {
                    it.setMode(1)
                }
            }
            9 -> (㔮 as NoticeDialog).cancel()
            10 -> (㔮 as InfoDialog).cancel()
            11 -> (㔮 as TipsDialog).cancel()
            12 -> (㔮 as MoreDialog).cancel()
            13 -> {
                val dialog = 㔮 as AddPrivateDialog
                dialog.cancel()
                // The dialog closes first on both paths; without a password the file is stored at
                // once, otherwise the user is sent to set one up.
                if (!dialog.needsPassword()) {
                    val file = dialog.file
                    val linkId = dialog.linkId
                    val uid = dialog.uid
                    val fileId = file.fileId() ?: ""
                    val width = file.width
                    val height = file.height
                    val media = file.media()
                    if (media != null) {
                        // A null database here throws, because of the non-null assertion.
                        val database = TheApplication.AppAccess.getDatabase()!!
                        val recordDao = database.getSessionDao()
                        val list = recordDao.findByFileId(fileId)
                        // A record is written only when the file has no valid one yet; if rows
                        // exist but none is valid, the new record is merged into them and they are
                        // updated instead of a duplicate being inserted.
                        if (!RecordUtils.hasValidRecord(list)) {
                            // A 1920 by 1080 file gives 1920x1080; a zero width or height leaves
                            // the resolution empty.
                            val resolution = if (width != 0 && height != 0) "${width}x$height" else ""
                            val title = media.title() ?: ""
                            val size = media.size()
                            val duration = file.duration()
                            val currentTimeMillis = System.currentTimeMillis()
                            val cover = media.cover() ?: ""
                            val mimeType = media.mimeType() ?: "video/1234"
                            val record = VideoMgrRecordEntity(
                                0, linkId, uid, "", fileId, title, "", size, duration,
                                currentTimeMillis, 0L, resolution, cover, 0, 2, 1, 0, mimeType
                            )
                            if (list.isEmpty()) {
                                recordDao.insertRecords(record)
                            } else {
                                RecordUtils.mergeInto(list, record)
                                recordDao.updateRecords(list)
                            }
                            // After saving, any config row for the same file id is deleted.
                            TheApplication.AppAccess.getDatabase()?.getConfigDao()?.deleteByFileId(fileId)
                        }
                    }
                    // The toast and event fire even when media is null and nothing was stored.
                    Toasts.showCenter(R.string.t_res_added_private)
                    val map = HashMap<String, String>()
                    map["value"] = dialog.source
                    EventTracker.logEvent("Personalvault_add_source_and", map)
                } else {
                    // hostContext must be an Activity here, or the cast throws.
                    PrivacySpaceSetPwdActivity.Companion.start(dialog.hostContext as Activity)
                }
            }
            14 -> (㔮 as OptionsDialog).let {
                it.cancel()
                // A new MoreDialog reuses the host context and entry, and the share link is copied
                // before show.
                val more = MoreDialog(it.hostContext, it.entry)
                more.shareLink = it.shareLink
                more.show()
            }

            15 -> (㔮 as PermissionDialog).cancel()
            16 -> (㔮 as WebPage).let {
                it.getWebView().reload()
                it.updateNoNetworkView()
            }

            17 -> (㔮 as HomeFragment).run {
                // A fragment not attached to an activity ignores the click and logs nothing.
                activity?.let {
                    SubsManagerActivity.start(it, "", "home")
                    EventTracker.logEvent("home_premium", mapOf("value" to "home"))
                }
            }

            18 -> (㔮 as TabSelector).run {
                // The callback hears index 0 before the selector itself moves to tab 0.
                onItemClick?.invoke(0)
                select(0)
            }

            19 -> (㔮 as SpeedPanel).removeSelf()

            20 -> (㔮 as AcceleratePanel).run {
                // Opens the subscription screen with source play_acc, then logs the click.
                SubsManagerActivity.start(
                    activity,
                    "",
                    "play_acc"
                )

                EventTracker.logEvent("premium_click_accelerate", null)
            }

            else -> u3ac1_2.ϥ(㔮 as u3ac1_2, v)
        }
    }
}
