/*
 * A single click listener routes each view click to one of many behaviours, chosen by the integer
 * code 㹨 given at construction. 㔮 holds the target object, and each branch casts it to the type
 * that branch expects. Codes 0 to 20 act on specific dialogs, activities, text-field icons or
 * panels, and any other code falls through to the else branch. A code and target must be paired
 * correctly when the listener is built, because a mismatched pair throws ClassCastException on the
 * first click.
 */
package com.applovin.impl.a.a

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.applovin.impl.mediation.debugger.ui.listeners.e
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.c7
import com.tb.networkdisk.db.AppDatabase
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.ReportActivity
import com.vd.tebox.player.app.act.VideoListActivity
import com.vd.tebox.player.app.act.channel.UserChannelActivity
import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity
import com.vd.tebox.player.app.act.privacy.PrivacyInfoActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetPwdActivity
import com.vd.tebox.player.app.act.sr.ShareReceiveActivity
import com.vd.tebox.player.app.act.subs.SubsManagerActivity
import com.vungle.ads.u3ac1_2

import iplayer.link.mdisk.terabox.com.R

import java.util.ArrayList

import about.ActionPanel
import app.home.ActivityState as FeedbackPanel

import app.browser.BrowserController as BrowserDownloadButton

import channel.UnfollowConfirmAction
import app.home.MainHeadView as ChannelTabs

import app.link.ToastHelper
import app.link.AnalyticsLogger.logEvent as firebaseReportEvent
import app.link.startActivityWithIntent

import app.dao.PlayHistoryDao

import dialog.ActionDialog
import app.dialog.DeleteConfirmDialog as ConfirmDialog
import app.dialog.FileInfoDialog as InfoDialog
import dialog.MoveToPrivateDialog
import dialog.ResourceDialog
import app.dialog.TipDialog

import app.sniffer.dialog.SnifferDialog as MediaListDialog

import app.prefs.AppPrefs

import records.RecordUtils

import subs.SubsAdapter

import textfield.ClearTextIcon
import textfield.PasswordToggleIcon

import app.entity.VideoMgrRecordEntity

import widgets.ClickBar

/**
 * Both fields are fixed at construction and read on every click, and the listener keeps no other
 * state, so one instance serves one target with one behaviour.
 */
class u41c4(@JvmField val 㔮: Any, @JvmField val 㹨: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (㹨) {
            0 -> a_2.ϥ(㔮 as a_2, v)
            1 -> e.ረ(㔮 as e, v)
            2 -> MaxNativeAdView.䇄(㔮 as MaxNativeAd, v)
            3 -> {
                val a = 㔮 as ClearTextIcon
                // The text is cleared only when an EditText is attached, and the icon is refreshed
                // afterwards so it can reflect the now empty field.
                a.editText?.let {
                    it.text?.clear()
                    a.refreshClearIcon()
                }
            }
            4 -> {
                val a = 㔮 as PasswordToggleIcon
                a.editText?.let { pw ->
                    val s = pw.selectionEnd
                    // The cursor end is saved first because replacing the transformation method
                    // can move the cursor. A PasswordTransformationMethod means the text is
                    // masked, so setting null reveals it, and the else branch masks it again.
                    if (a.editText?.transformationMethod is PasswordTransformationMethod) {
                        a.editText!!.transformationMethod = null
                    } else {
                        a.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, so in that case the
                    // cursor is not restored.
                    if (s >= 0) {
                        a.editText!!.setSelection(s)
                    }
                    a.refreshToggleIcon()
                }
            }
            5 -> c7.a(㔮 as c7, v)
            6 -> {
                val activity = 㔮 as VideoListActivity
                activity.onBackPressed()
            }
            7 -> {
                val a = 㔮 as ChannelTabs
                a.selectTab(0)
            }
            8 -> {
                val activity = 㔮 as UserChannelActivity
                activity.onBackPressed()
            }
            9 -> {
                val activity = 㔮 as UserChannelInfoActivity
                // Unfollowing needs a confirmation dialog whose confirm action is
                // UnfollowConfirmAction. Following happens at once, with the button updated before
                // the subscription change is made.
                if (activity.isSubscribed()) {
                    ConfirmDialog(
                        activity,
                        activity.getString(R.string.t_subscribe),
                        activity.getString(R.string.t_no),
                        activity.getString(R.string.t_yes),
                        activity.getString(R.string.t_confirm_to_unfollow)
                    ).apply {
                        onConfirm = UnfollowConfirmAction(activity)
                    }.show()
                } else {
                    activity.updateSubscribeButton(true)
                    activity.changeSubscription(true)
                }
            }
            10 -> {
                val activity = 㔮 as PrivacySpaceSetPwdActivity
                // The skip flag is stored before the info screen opens, and finish removes the
                // password setup screen so Back does not return to it.
                AppPrefs.personalSpaceSkip = true
                activity.startActivityWithIntent(PrivacyInfoActivity::class.java)
                activity.finish()
            }
            11 -> {
                val activity = 㔮 as ShareReceiveActivity
                activity.onBackPressed()
            }
            12 -> {
                val a = 㔮 as ClickBar
                a.clickAction?.invoke()
            }
            13 -> {
                val activity = 㔮 as SubsManagerActivity
                val adapter = activity.adapter
                // A null adapter means there is no list to edit yet, so the click does nothing.
                if (adapter != null) {
                    (adapter as SubsAdapter).toggleEditMode()
                }
            }
            14 -> {
                val a = 㔮 as TipDialog
                // The dialog is closed before the callback runs, while code 16 runs its callback
                // first and closes afterwards.
                a.cancel()
                a.onOk?.invoke()
            }
            15 -> {
                val a = 㔮 as MoveToPrivateDialog
                a.cancel()
                // A file is moved into the private space only after a password exists. Without
                // one, the password setup screen opens from the dialog's host context, which must
                // be an Activity.
                if (PrivacySpaceSetPwdActivity.isPasswordSet()) {
                    a.onConfirm?.invoke()
                    a.info.also { info ->
                        val db = TheApplication.AppAccess.getDatabase()!!
                        val dao = db.getSessionDao()
                        val pathId = info.pathId
                        val list = dao.findByFileId(pathId)
                        // When the file id already has a valid session record, only the download
                        // record's time and privacy are updated and the play history for the local
                        // path is removed.
                        if (RecordUtils.hasValidRecord(list)) {
                            val db2 = TheApplication.AppAccess.getDatabase()!!
                            db2.getDownloadRecordDao().updateTimeAndPrivacy(System.currentTimeMillis(), pathId)
                            val sourcePath = info.path
                            val dbH: AppDatabase? = TheApplication.AppAccess.getDatabase()
                            val hisDao: PlayHistoryDao? = dbH?.getConfigDao()
                            hisDao?.deleteByPath(sourcePath)
                        } else {
                            // Width 1920 and height 1080 give "1920x1080". If either dimension is
                            // 0, the resolution is an empty string.
                            val resolution = if (info.width != 0 && info.height != 0) "${info.width}x${info.height}" else ""
                            // An empty local path falls back to the server path.
                            val relaPath = if (info.path.isEmpty()) info.serverPath else info.path
                            val record = VideoMgrRecordEntity(
                                0,
                                info.parentPath,
                                info.fileName,
                                info.dirId,
                                info.pathId,
                                info.shareId,
                                relaPath,
                                info.size,
                                info.modifyTime,
                                System.currentTimeMillis(),
                                0L,
                                resolution,
                                info.thumbnail,
                                0,
                                1,
                                1,
                                3,
                                info.extrasJson
                            )
                            // With no rows for this file id the new record is inserted. Otherwise
                            // it is merged into the existing rows, which are then written back.
                            if (list.isEmpty()) {
                                dao.insertRecords(record)
                            } else {
                                RecordUtils.mergeInto(list, record)
                                dao.updateRecords(list)
                            }

                            // This branch also removes the play history entry for the local path,
                            // so both branches leave the file out of history.
                            val sourcePath = info.path
                            val dbH: AppDatabase? = TheApplication.AppAccess.getDatabase()
                            val hisDao: PlayHistoryDao? = dbH?.getConfigDao()
                            hisDao?.deleteByPath(sourcePath)
                        }
                        // The toast and the analytics event follow either branch, but only after
                        // the password check has passed.
                        ToastHelper.showCenter(R.string.t_move_private)
                        firebaseReportEvent(
                            "Personalvault_add_source_and",
                            hashMapOf("value" to "downloadpage")
                        )
                    }
                } else {
                    PrivacySpaceSetPwdActivity.start(a.hostContext as Activity)
                }
            }
            16 -> {
                val dialog = 㔮 as ActionDialog
                dialog.onAction?.invoke()
                dialog.cancel()
            }
            17 -> {
                val dialog = 㔮 as ResourceDialog
                dialog.cancel()

                // The report screen gets the dialog's item, user id, link id and source after the
                // dialog closes. mContext must be an Activity for the launch.
                ReportActivity.launchFromFile(
                    dialog.mContext as Activity, dialog.item, dialog.uid, dialog.linkId, dialog.from
                )
            }
            18 -> (㔮 as InfoDialog).cancel()
            19 -> {
                val button = 㔮 as BrowserDownloadButton
                // The video groups are copied into a list before the dialog is built. Nothing
                // happens when no groups exist, and the analytics event is logged only when the
                // dialog is shown.
                val l = ArrayList(button.taskManager.videoGroups.values)
                if (l.isNotEmpty()) {
                    val dialog = MediaListDialog(button.activity, l)
                    dialog.show()
                    // popup keeps a reference to the dialog that is showing.
                    button.popup = dialog
                    firebaseReportEvent("browser_downloader_click_and", null)
                }
            }
            20 -> {
                val a = 㔮 as ActionPanel
                a.onActionClick?.invoke()
            }
            21 -> {
                val panel = 㔮 as FeedbackPanel
                val activity = panel.activity
                // A mailto URI is built with the encoded address and an empty subject and body.
                // Any exception from starting the activity, such as having no mail app, is caught,
                // so the click cannot crash the screen.
                try {
                    val email = "support@mail.example"
                    val uri =
                        "mailto:".plus(Uri.encode(email))
                            .plus("?subject=${Uri.encode(Uri.encode(""))}")
                            .plus("&body=${Uri.encode("")}")
                    Intent(Intent.ACTION_SENDTO, Uri.parse(uri)).also { intent ->
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }
            else -> u3ac1_2.㟓(㔮 as u3ac1_2, v)
        }
    }
}
