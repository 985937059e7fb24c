package com.vd.tebox.player.app.act.subs

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.Presenter
import app.base.BaseView
import app.base.DataSource
import billing.ProductInfo
import billing.PurchaseHelper
import ui.binding.DetailScreenBinding
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.widget.LexendTextView
import com.vd.tebox.player.app.widget.ShadowLayout
import com.vd.tebox.player.app.widget.SubsClipFrameLayout
import iplayer.link.mdisk.terabox.com.R
import java.text.SimpleDateFormat
import java.util.Locale
import app.prefs.AppPrefs
import subscription.BackListener
import subscription.GestureHelper
import subscription.SubsConfigHolder
import app.link.AnalyticsLogger
import app.link.StatusBarHelper
import app.link.setOnClick
import com.applovin.impl.a.a.b.a.u41c4
import com.vd.tebox.player.app.act.WebViewActivity

class SubsManagerActivity : BaseActivity(), GestureHelper {
    var weeklySub: ProductInfo? = null
    var yearlySub: ProductInfo? = null
    var permanentSub: ProductInfo? = null
    var selectedSub: ProductInfo? = null


    /**
     * Every broadcast re-runs the state check with false, so the buy dialog is never reopened by a
     * refresh. The receiver is registered in setupView and removed in onDestroy.
     */
    val subReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onStateChanged(false)
        }
    }

    val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_subs, null, false)

        // Every child view is required; the first missing one fails with its resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivBack = requireView<ImageView>(R.id.iv_back)
        val ivVip = requireView<ImageView>(R.id.iv_vip)
        val layoutDeadline = requireView<SubsClipFrameLayout>(R.id.layout_deadline)
        val layoutNoAd = requireView<FrameLayout>(R.id.layout_no_ad)
        val layoutSubLifetime = requireView<FrameLayout>(R.id.layout_sub_lifetime)
        val layoutSubWeek = requireView<FrameLayout>(R.id.layout_sub_week)
        val layoutSubYear = requireView<FrameLayout>(R.id.layout_sub_year)
        val layoutVideoAcc = requireView<FrameLayout>(R.id.layout_video_acc)
        val layoutVip = requireView<ConstraintLayout>(R.id.layout_vip)
        val markLine = requireView<View>(R.id.mark_line)
        val scrollView = requireView<ScrollView>(R.id.scroll_view)
        val sdBottom = requireView<ShadowLayout>(R.id.sd_bottom)
        val tBg = requireView<View>(R.id.t_bg)
        val tBgTline = requireView<View>(R.id.t_bg_tline)
        val ttLine = requireView<View>(R.id.tt_line)
        val ttLine1 = requireView<View>(R.id.tt_line1)
        // This view is only checked for presence and is not passed to the binding.
        requireView<LexendTextView>(R.id.tv_benefit_label)
        val tvContinue = requireView<TextView>(R.id.tv_continue)
        val tvDeadline = requireView<TextView>(R.id.tv_deadline)
        val tvDeadline2 = requireView<TextView>(R.id.tv_deadline2)
        val tvLifetime = requireView<LexendTextView>(R.id.tv_lifetime)
        val tvPp = requireView<TextView>(R.id.tv_pp)
        val tvPp1 = requireView<TextView>(R.id.tv_pp1)
        // This view is only checked for presence and is not passed to the binding.
        requireView<TextView>(R.id.tv_premium)
        val tvRestore = requireView<TextView>(R.id.tv_restore)
        val tvSubText = requireView<TextView>(R.id.tv_sub_text)
        val tvTos = requireView<TextView>(R.id.tv_tos)
        val tvTos1 = requireView<TextView>(R.id.tv_tos1)
        val tvWeek = requireView<LexendTextView>(R.id.tv_week)
        val tvYear = requireView<LexendTextView>(R.id.tv_year)
        val tvYearWeek = requireView<TextView>(R.id.tv_year_week)
        val vDBase = requireView<View>(R.id.v_d_base)
        DetailScreenBinding(
            view as ConstraintLayout,
            ivBack, ivVip, layoutDeadline, layoutNoAd, layoutSubLifetime,
            layoutSubWeek, layoutSubYear, layoutVideoAcc, layoutVip,
            markLine, scrollView, sdBottom, tBg, tBgTline,
            ttLine, ttLine1, tvContinue, tvDeadline, tvDeadline2,
            tvLifetime, tvPp, tvPp1, tvRestore, tvSubText,
            tvTos, tvTos1, tvWeek, tvYear, tvYearWeek,
            vDBase,
        )
    }
    /**
     * A missing extra becomes an empty string, so uid is never null.
     */
    val uid by lazy { intent.getStringExtra(KEY_UID).orEmpty() }
    val from by lazy { intent.getStringExtra(KEY_FROM).orEmpty() }
    /**
     * The order is fixed: 0 is weekly, 1 is yearly, 2 is permanent. It must match the mapping in
     * selectSubView and the indexes used in bindListeners.
     */
    val subViews by lazy {
        arrayOf(
            binding.frameLayout3,
            binding.frameLayout4,
            binding.frameLayout2,
        )
    }
    /**
     * -1 means nothing has been chosen yet.
     */
    var selectedIndex = -1

    /**
     * Clears previous products first, so a product missing from this list is hidden rather than
     * kept. Unknown ids are ignored, and when an id repeats the last item wins.
     */
    override fun bindSubItems(appSubItems: List<ProductInfo>) {
        resetSubs()
        weeklySub = null
        yearlySub = null
        permanentSub = null
        appSubItems.forEach { item ->
            when (item.productId) {
                "weekly_premium", PurchaseHelper.weeklyProductId -> weeklySub = item
                "yearly_premium", PurchaseHelper.yearlyProductId -> yearlySub = item
                "permanent_premium", PurchaseHelper.permanentProductId -> permanentSub = item
            }
        }
        // With no recognised product, the method stops here and leaves visibility as
        // onStateChanged set it.
        if (weeklySub == null && yearlySub == null && permanentSub == null) {
            return
        }
        setContentVisible(true)
        // This shows the purchase options and hides the VIP block, whatever onStateChanged showed
        // before.
        setVipLayoutVisible(false)
        binding.imageView2.setImageResource(R.mipmap.ic_subs_vip_n)
        binding.textView7.setText(R.string.join_now_and_enjoy_the_privileges)
        binding.textView6.visibility = View.VISIBLE
        weeklySub?.let {
            binding.frameLayout3.visibility = View.VISIBLE
            binding.lexendTextView2.text = it.offerToken
        } ?: run {
            binding.frameLayout3.visibility = View.GONE
        }
        yearlySub?.let {
            binding.frameLayout4.visibility = View.VISIBLE
            binding.lexendTextView3.text = it.offerToken
            binding.textView10.text = "${it.price}/${getString(R.string.t_week)}"
        } ?: run {
            binding.frameLayout4.visibility = View.GONE
        }
        permanentSub?.let {
            binding.frameLayout2.visibility = View.VISIBLE
            binding.lexendTextView.text = it.offerToken
        } ?: run {
            binding.frameLayout2.visibility = View.GONE
        }
        // Keeps the user's earlier choice across rebinds. The first bind selects index 2, the
        // permanent product. If the selected option is hidden, selectedSub is null and Continue
        // does nothing.
        if (selectedIndex == -1) selectSubView(2) else selectSubView(selectedIndex)
    }

    override fun setupContent() {
        AnalyticsLogger.logEvent("premium_expose", null)
        // A status bar failure is ignored so that the screen still opens.
        try {
            StatusBarHelper.setLightStatusBar(this)
        } catch (_: Exception) {
        }
        setContentView(binding.root)
        // The extra block appears only when the caller passed from = "play_acc".
        val isFromPlayer = from == "play_acc"
        binding.frameLayout5.visibility =
            if (isFromPlayer) View.VISIBLE else View.GONE
        onStateChanged(true)
        val lbm = TheApplication.localBroadcastManager
        // When there is no broadcast manager, nothing is registered and the screen never refreshes
        // after a purchase.
        lbm?.registerReceiver(subReceiver, IntentFilter("receiver_sub.vip"))
    }

    override fun onDestroy() {
        // Unregistering is null-safe, matching registration that may have been skipped.
        TheApplication.localBroadcastManager?.unregisterReceiver(subReceiver)
        super.onDestroy()
    }

    override fun createView(): BaseView = this

    override fun setupListeners() {
        binding.imageView.setOnClick {
            finish()
        }
        val click1: (View) -> Unit = { openTermsOfService() }
        val click2: (View) -> Unit = { openPrivacyPolicy() }
        binding.textView8.setOnClick(click1)
        binding.textView9.setOnClick(click1)
        binding.textView4.setOnClick(click2)
        binding.textView5.setOnClick(click2)

        binding.titleView.setOnClick {
            // Relaunches this screen with from = "sub_manager", which hides frameLayout5.
            Launcher.start(this, uid, "sub_manager")
        }
        binding.textView6.setOnClick(u41c4(this, 7))
        subViews.forEachIndexed { index, frameLayout ->
            frameLayout.setOnClick { selectSubView(index) }
        }
    }

    fun setVipLayoutVisible(isVisible: Boolean) {
        binding.subsClipLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.constraintLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setContentVisible(isVisible: Boolean) {
        binding.scrollView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.shadowLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun createPresenter(): Presenter<*, *> {
        return SubsConfigHolder()
    }

    override fun refresh() {
        resetSubs()
    }

    override fun createModel(): DataSource? = null

    fun onStateChanged(isFirst: Boolean) {
        if (AppPrefs.vipEnable) {
            setContentVisible(false)
            setVipLayoutVisible(true)
            binding.imageView2.setImageResource(R.mipmap.ic_subs_vip_p)
            binding.textView7.setText(R.string.t_label_sub_success)
            binding.textView6.visibility = View.VISIBLE
            // -1 means lifetime. Any other value below 1000, including 0, shows "-". Larger values
            // are epoch milliseconds shown as yyyy-MM-dd in the device time zone; for example,
            // 86_400_000 is 1970-01-02 in UTC.
            val deadline = AppPrefs.vipDeadline
            val deadlineText = when {
                deadline == -1L -> getString(R.string.t_all_life)
                deadline < 1000L -> getString(R.string.t_deadline_x, "-")
                else -> getString(
                    R.string.t_deadline_x,
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(deadline)
                )
            }
            binding.subtitleView.text = deadlineText
            binding.textView3.text = deadlineText
        } else {
            // Only the call from setupView passes true, so the dialog opens at most once per
            // launch.
            if (isFirst) {
                showBuyDialog()
            }
            (presenter as BackListener?)?.onBack()
        }
    }

    /**
     * An index outside 0..2 deselects every option and clears selectedSub.
     */
    fun selectSubView(index: Int) {
        selectedIndex = index
        subViews.forEachIndexed { i, view ->
            view.isSelected = index == i
        }
        selectedSub = when (index) {
            0 -> weeklySub
            1 -> yearlySub
            2 -> permanentSub
            else -> null
        }
    }

    /**
     * Hides the three plan rows; bindSubItems shows the ones with a product.
     */
    fun resetSubs() {
        subViews.forEach { it.visibility = View.GONE }
    }

    /**
     * The purchase part of the screen, shown on opening while the user is not VIP.
     */
    fun showBuyDialog() {
        setVipLayoutVisible(false)
        setContentVisible(true)
    }

    fun openTermsOfService() = WebViewActivity.Launcher.open(this, "https://app.example/terms/")

    fun openPrivacyPolicy() = WebViewActivity.Launcher.open(this, "https://app.example/privacy/")

    companion object Launcher {
        const val KEY_UID = "key_uid"
        const val KEY_FROM = "key_from"
        const val DEFAULT_INDEX = 0

        /**
         * A null uid or from is read back as an empty string.
         */
        fun start(activity: Activity, uid: String?, from: String?) {
            activity.startActivity(
                Intent(activity, SubsManagerActivity::class.java)
                    .putExtra(KEY_UID, uid)
                    .putExtra(KEY_FROM, from),
            )
        }
    }
}
