/*
 * Routes click events from many screens, dialogs and panels through one View.OnClickListener: each
 * instance holds a target object and an integer action, and onClick casts the target to the type
 * that action expects and runs that screen's handler. Most branches are one-step dismissals or
 * navigation. The longer ones start or stop downloads through DownloadManager, log analytics
 * events, and launch a billing purchase flow for the subscription chosen in SubsManagerActivity.
 * The action number alone decides the cast, so a target of the wrong type for its action fails
 * with a ClassCastException when the view is clicked, and any action above 16 falls to the final
 * branch.
 */
package com.applovin.impl.a.a.b.a

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.View

import com.android.billingclient.api.BillingFlowParams
import com.facebook.internal.u37d3_2
import com.facebook.internal.ub8e_2
import com.vd.tebox.player.app.PendingAction
import com.vd.tebox.player.app.act.ImageDetailActivity
import com.vd.tebox.player.app.act.WebViewActivity
import com.vd.tebox.player.app.act.channel.UserChannelActivity
import com.vd.tebox.player.app.act.channel.UserChannelInfoActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetPwdActivity
import com.vd.tebox.player.app.act.privacy.PrivacySpaceSetSecurityActivity
import com.vd.tebox.player.app.act.subs.SubsManagerActivity

import iplayer.link.mdisk.terabox.com.R

import app.link.AnalyticsLogger
import app.link.ToastHelper
import app.link.VideoToastHelper
import app.link.isNetworkAvailable
import app.link.startActivityWithIntent

import app.download.DownloadManager
import app.download.DownloadManager2
import app.download.FileTaskCallback

import app.ads3.AdManager
import app.ads3.AdTexts

import app.download2.DownloadListFragment
import app.download2.DownloadingPanel

import billing.PurchaseHelper as BillingHelper
import billing.ProductWrapper
import billing.PurchaseInfo

import app.player.playlist.PlayerControls

import app.filelist.HotRecentPanel

import dialog.ResourceDialog
import app.dialog.DeleteConfirmDialog as ConfirmDialog
import app.dialog.DeleteConfirmDialog2
import app.dialog.DownloadVideoMoreDialog
import app.dialog.ReportAction
import app.base.BaseDialog as SimpleDialog

import app.home.ActivityState
import app.home.ChannelSection

import ads.AdHelper

class u41c4(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {

    /**
     * Selects a branch by action alone; nothing checks the target before the cast in that branch,
     * and the clicked view is passed on only in action 0.
     */
    override fun onClick(view: View) {
        when (action) {

            0 -> {
                c.䇄(target as c, view)
            }

            // ───── Dialog — cancel ─────

            1 -> {
                (target as ub8e_2).cancel()
            }

            // ───── ImageDetailActivity — download tap ─────

            2 -> {
                val act = target as ImageDetailActivity
                // A missing item or a missing folder ends the click silently, with no toast and no
                // state update.
                val item = act.item ?: return
                val detail = item.folder ?: return

                // The status is looked up by the folder's title, and that same title is the key
                // used to stop the file in the first branch; statuses other than 0, 1 and 3 do
                // nothing.
                when (DownloadManager.getFileStatus(detail.title)) {
                    1 -> {
                        val fp = detail.title
                        // An empty title is skipped so stopFile never receives an empty key, and
                        // the download state is then not refreshed.
                        if (fp.isNotEmpty()) {
                            DownloadManager.stopFile(fp)
                            act.updateDownloadState()
                        }
                    }
                    0,
                    3 -> {
                        // Statuses 0 and 3 share the start path; the network check comes first so
                        // nothing is queued offline, and the user gets an error toast instead.
                        if (act.isNetworkAvailable()) {
                            DownloadManager.startDownload(item)
                            act.updateDownloadState()
                        } else {
                            ToastHelper.showError(R.string.t_download_no_network)
                        }
                    }
                    else -> {}
                }
            }

            // ───── UserChannelInfoActivity — premium tap ─────

            3 -> {
                val act = target as UserChannelInfoActivity
                val channel = act.getChannelInfo()
                // A missing channel or uid becomes an empty string, so the key_uid extra is still
                // put into the intent.
                val uid = channel?.uid ?: ""

                // This opens the screen whose purchase click is handled by action 7; its key_from
                // value "channel" is mapped there to "channelpage" for the premium_click event.
                act.startActivity(
                    Intent(act, SubsManagerActivity::class.java)
                        .putExtra("key_uid", uid)
                        .putExtra("key_from", "channel")
                )

                // Logged after startActivity returns, with the same channelpage label that action
                // 7's source mapping produces.
                AnalyticsLogger.logEvent("home_premium", mapOf("value" to "channelpage"))
            }

            // ───── PrivacySpaceSetPwdActivity — back ─────

            4 -> {
                val act = target as PrivacySpaceSetPwdActivity
                act.onBackPressed()
            }

            // ───── PrivacySpaceSetSecurityActivity — back ─────

            5 -> {
                val act = target as PrivacySpaceSetSecurityActivity
                act.onBackPressed()
            }

            // ───── HotRecentPanel ─────

            6 -> {
                val panel = target as HotRecentPanel
                // When no tab callback is set, the click does nothing.
                panel.tabCallback?.onEmpty()
            }

            // ───── SubsManagerActivity — purchase ─────

            7 -> {
                val act = target as SubsManagerActivity
                // Without a selected subscription nothing is logged and no purchase state is
                // cached.
                val sub = act.selectedSub ?: return

                val productId = sub.productId
                // The fixed ids and the ids held by BillingHelper map to the same period label,
                // and the price below tells them apart; an unknown id gives an empty label.
                val scene = when (productId) {
                    "weekly_premium", BillingHelper.weeklyProductId -> "weekly"
                    "yearly_premium", BillingHelper.yearlyProductId -> "yearly"
                    "permanent_premium", BillingHelper.permanentProductId -> "lifetime"
                    else -> ""
                }
                // For example, the id "yearly_premium" gives scene "yearly" and value "6.99",
                // whereas BillingHelper.yearlyProductId gives "yearly" with "11.99"; if a
                // BillingHelper id equals one of the fixed strings, the fixed string's branch wins
                // because when checks its branches in order.
                val value = when (productId) {
                    "weekly_premium" -> "0.99"
                    BillingHelper.weeklyProductId -> "1.99"
                    "yearly_premium" -> "6.99"
                    BillingHelper.yearlyProductId -> "11.99"
                    "permanent_premium" -> "9.99"
                    BillingHelper.permanentProductId -> "19.99"
                    else -> ""
                }

                // Entry point of the screen, mapped to the reported source name
                val source = act.from
                // Known sources are renamed, e.g. "share_back" becomes "window" and "banner_sr"
                // becomes "landpagebanner"; unknown sources pass through unchanged.
                val convertSource = when (source) {
                    "playpage" -> "playpage"
                    "play_acc" -> "accelerate"
                    "home" -> "home"
                    "share_back" -> "window"
                    "banner_home" -> "homebanner"
                    "banner_sr" -> "landpagebanner"
                    "channel" -> "channelpage"
                    else -> source
                }

                // The event is sent before the billing client readiness check, so it is logged
                // even when no purchase flow starts.
                AnalyticsLogger.logEvent("premium_click", HashMap<String, String>().apply {
                    this["value"] = scene
                    this["source"] = convertSource
                    this["uid"] = act.uid
                    this["Amount"] = value
                })

                // The product id, mapped source and uid are stored in BillingHelper before launch,
                // again whether or not the client is ready; nothing in this branch clears them.
                BillingHelper.cachedState = PurchaseInfo(sub.productId, convertSource, act.uid)

                // If the client is not ready, the click ends after logging and caching, with no
                // message to the user.
                if (BillingHelper.manager.isReady()) {
                    // Throws if the selected product is not a ProductWrapper.
                    val product = sub as ProductWrapper
                    val manager = BillingHelper.manager

                    // First subscription offer, if the product has one
                    val offerDetails = try {
                        // get(0) throws when the offer list is empty; the catch turns that into a
                        // null offer instead of ending the click.
                        product.product.subscriptionOfferDetails?.get(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // With no offer, the token becomes an empty string, which is still passed to
                    // the builder for subscription products.
                    val offerToken = offerDetails?.offerToken ?: ""

                    val details = product.product
                    // Only products of type "subs" get an offer token; other types are built from
                    // their details alone.
                    val productDetailsParamsList = if (details.productType == "subs") {
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(offerToken)
                                .build()
                        )
                    } else {
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .build()
                        )
                    }
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

                    // The result code only drives logging here: a non-zero code is not shown to
                    // the user, and the cached purchase state from above stays set.
                    val billingResult = manager.billingClient.launchBillingFlow(act, billingFlowParams)
                    if (billingResult.responseCode == 0) {
                        if (u37d3_2.ᓕ) {
                            Log.i("network_disk", "launch flow - ok")
                        }
                    } else {
                        val msg = "launch flow failed - " + billingResult.responseCode
                        if (u37d3_2.ᓕ) {
                            Log.e("network_disk", msg)
                        }
                    }
                }
            }

            // ───── DownloadVideoMoreDialog — close ─────

            8 -> {
                val dialog = target as DownloadVideoMoreDialog
                // onClose runs after cancel, and a null onClose just leaves the dialog closed.
                dialog.cancel()
                dialog.onClose?.invoke()
            }

            // ───── Confirm (generic) — callback + dismiss ─────

            9 -> {
                val dialog = target as ConfirmDialog
                // The order is reversed from action 8: onConfirm runs while the dialog is still
                // open, then it is cancelled, and it is cancelled even when onConfirm is null.
                dialog.onConfirm?.invoke()
                dialog.cancel()
            }

            // ───── ResourceDialog — download action ─────

            10 -> {
                val sheet = target as ResourceDialog
                // The sheet is cancelled first, but its item, context and ids are still read from
                // it afterwards.
                sheet.cancel()

                val item = sheet.item
                // Unlike action 2, the status comes from the item itself rather than from a title;
                // only 0 and 1 are handled.
                val status = DownloadManager.getFileStatusOf(item)
                val context = sheet.mContext

                when (status) {
                    0 -> {
                        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = cm.activeNetworkInfo
                        // A null network and one reported unavailable both take the no-network
                        // toast path.
                        if (network?.isAvailable == true) {
                            val uid = sheet.uid
                            val linkId = sheet.linkId

                            // Any pending action is run before the new download task is submitted.
                            if (PendingAction.isPending()) {
                                PendingAction.execute()
                            }

                            // A missing download URL is passed as an empty string rather than
                            // stopping the task.
                            DownloadManager.submitTask(
                                item.downloadUrl() ?: "", uid, 0,
                                FileTaskCallback(item, linkId, uid)
                            )

                            // The ad is requested and then shown at once; the cast to Activity
                            // fails if the sheet's context is not an Activity.
                            AdManager.loadDownloadAd("download")
                            AdManager.showDownloadAd(
                                context as Activity,
                                AdTexts("").apply {
                                    this.scene = "download"
                                    this.linkId = linkId
                                    this.uid = uid
                                },
                                null
                            )

                            AnalyticsLogger.logEvent("download_click_and", HashMap<String, String>().apply {
                                this["value"] = sheet.from
                            })
                        } else {
                            VideoToastHelper.showToastOutsideVideo(R.string.t_download_no_network, false)
                        }
                    }
                    1 -> {
                        // Status 1 does not touch the download directly but asks for confirmation,
                        // and ReportAction holds the sheet so the confirm callback can act on it.
                        val msg = context.getString(R.string.t_delete_one_task)
                        val confirm = DeleteConfirmDialog2(context, msg)
                        confirm.confirmCallback = ReportAction(sheet)
                        confirm.show()
                    }
                    else -> {}
                }
            }

            // ───── SimpleDialog — dismiss ─────

            11 -> {
                (target as SimpleDialog).cancel()
            }

            // ───── DownloadListFragment — switch tab ─────

            12 -> {
                val frag = target as DownloadListFragment
                frag.switchTab(1)
                frag.refreshTab(false)
            }

            // ───── DownloadingPanel — start/stop toggle ─────

            13 -> {
                val panel = target as DownloadingPanel
                // The branch depends on whether rows are downloading or waiting. The suspend button
                // then gets the negated value.
                val isAllPending = panel.adapter.hasActiveTasks()

                if (isAllPending) {
                    // Running transfers are cancelled before the stored statuses change, and
                    // persistQueue(false) saves the queue after both updates.
                    DownloadManager2.cancelAll()
                    // Waiting (2) records are paused first, then downloading (0) ones.
                    DownloadManager.fileDao?.updateStatusFrom(2)
                    DownloadManager.fileDao?.updateStatusFrom(0)
                    DownloadManager.persistQueue(false)

                    // Only rows at status 0 or 2 become 3, so a row at 1 keeps its status; a null
                    // item list is treated as empty.
                    for (info in panel.adapter.items.orEmpty()) {
                        if (info.status == 0 || info.status == 2) {
                            info.status = 3
                        }
                    }
                } else {
                    // Every listed row is set to 2 whatever its previous status, including rows
                    // that were at 1 or 3.
                    for (info in panel.adapter.items.orEmpty()) {
                        info.status = 2
                    }
                    // Each queued entry is marked 2 and queued again (its record waiting) before
                    // the queue is saved.
                    for (info in DownloadManager.downloadQueue) {
                        info.status = 2
                        DownloadManager.resumeDownload(info)
                    }
                    DownloadManager.persistQueue(false)
                }

                // The adapter is refreshed after both branches so the rows show the statuses set
                // above.
                panel.adapter.notifyDataSetChanged()
                panel.updateSuspendButton(!isAllPending)
                AnalyticsLogger.logEvent("downloadpage_start_and", null)
            }

            // ───── ChannelSection — navigate to channel ─────

            14 -> {
                val view = target as ChannelSection
                view.activity.startActivityWithIntent(UserChannelActivity::class.java)
            }

            // ───── ActivityState — terms link ─────

            15 -> {
                val panel = target as ActivityState
                val act = panel.activity
                // Opens the terms page in the in-app web view, using the activity that the panel
                // holds.
                WebViewActivity.Launcher.open(act, "https://app.example/terms/")
            }

            // ───── PlayerControls ─────

            16 -> {
                val controls = target as PlayerControls
                // With no popup listener set, the click does nothing.
                controls.popupListener?.onPlayPause()
            }

            // ───── AdHelper check ─────

            else -> {
                (target as AdHelper).check()
            }
        }
    }
}
