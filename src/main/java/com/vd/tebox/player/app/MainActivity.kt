/*
 * Hosts the main screen: a drawer layout with a settings panel and a ViewPager2 of fragment pages,
 * bound by hand from activity_nmain. setupContent wires the settings rows, builds the home and
 * browser pages, and adds the downloader page either at once or through a callback left in
 * AppStartup. Tab frames switch pages through selectTab. A listener registered with
 * DownloadManager.storage receives download counts, and a local broadcast opens the drawer. Back,
 * activity-result and permission callbacks go to every page, each cast to BaseFragment.
 */
package com.vd.tebox.player.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.browser.BrowserFragment
import browser.IndexClickListener
import app.core.ActivityClickListener
import app.core.UiTaskRunnable
import app.download.DownloadManager
import app.download2.DownloadListFragment
import app.home.ActivityState
import app.home.CountChangeListener
import app.home.HomeFragment
import app.link.AnalyticsLogger
import app.link.FileResultMapper
import app.link.SizeListenerAdapter
import app.link.StatusBarHelper
import app.link.setOnClick
import app.prefs.AppPrefs
import app.usersync.ValueCallback
import app.base.BaseActivity
import app.base.BaseFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import iplayer.link.mdisk.terabox.com.R
import ui.binding.DrawerPagerBinding
import ui.binding.FiveFrameTextBinding
import java.io.File

class MainActivity : BaseActivity() {

    /**
     * Inflated without a parent and checked one view at a time. missingId always holds the ID
     * being looked up, so a failed lookup leaves the labelled run and the NullPointerException
     * names that ID. Settings children are searched inside layout_setting and reported through
     * missingSettingId.
     */
    val binding: DrawerPagerBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_nmain, null, false)
        var missingId = R.id.fl_bro
        run findViews@{
            val flBro = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_bro) ?: return@findViews
            missingId = R.id.fl_download
            val flDownload = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_download) ?: return@findViews
            missingId = R.id.fl_home
            val flHome = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_home) ?: return@findViews
            missingId = R.id.layout_setting
            val layoutSetting = ViewBindings.findChildViewById<View>(view, R.id.layout_setting) ?: return@findViews
            var missingSettingId = R.id.layout_about
            run findSettingViews@{
                val layoutAbout = ViewBindings.findChildViewById<FrameLayout>(layoutSetting, R.id.layout_about)
                    ?: return@findSettingViews
                missingSettingId = R.id.layout_cache
                val layoutCache = ViewBindings.findChildViewById<FrameLayout>(layoutSetting, R.id.layout_cache)
                    ?: return@findSettingViews
                missingSettingId = R.id.layout_feedback
                val layoutFeedback = ViewBindings.findChildViewById<FrameLayout>(layoutSetting, R.id.layout_feedback)
                    ?: return@findSettingViews
                missingSettingId = R.id.layout_pp
                val layoutPp = ViewBindings.findChildViewById<FrameLayout>(layoutSetting, R.id.layout_pp)
                    ?: return@findSettingViews
                missingSettingId = R.id.layout_ts
                val layoutTs = ViewBindings.findChildViewById<FrameLayout>(layoutSetting, R.id.layout_ts)
                    ?: return@findSettingViews
                missingSettingId = R.id.tv_cache_size
                val tvCacheSize = ViewBindings.findChildViewById<TextView>(layoutSetting, R.id.tv_cache_size)
                    ?: return@findSettingViews
                missingSettingId = R.id.tv_version
                val tvVersion = ViewBindings.findChildViewById<TextView>(layoutSetting, R.id.tv_version)
                    ?: return@findSettingViews
                // A layout_setting that is not a LinearLayout throws ClassCastException here, not
                // the missing-view error.
                val settingBinding = FiveFrameTextBinding(
                    layoutSetting as LinearLayout,
                    layoutAbout, layoutCache, layoutFeedback, layoutPp, layoutTs,
                    tvCacheSize, tvVersion
                )
                // These two lookups search the root but sit inside the settings block. They return
                // to findViews on failure, so their error uses missingId.
                missingId = R.id.tv_dc
                val tvDc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_dc) ?: return@findViews
                missingId = R.id.viewpager
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager) ?: return@findViews
                return@lazy DrawerPagerBinding(
                    view as DrawerLayout, flBro,
                    flDownload, flHome, settingBinding, tvDc, viewPager
                )
            }
            throw NullPointerException(
                "Missing required view with ID: " + layoutSetting.resources.getResourceName(missingSettingId)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * First access inflates the binding. It exposes the settings panel views, a context and the
     * cacheSizeRequested flag used below.
     */
    val settingsHelper: ActivityState by lazy { ActivityState(this, binding.titleBar) }

    /**
     * Array index equals pager position: 0 home, 1 browser, 2 downloader (downloaderIndex).
     * selectTab and the tab click listeners depend on this order.
     */
    val tabViews by lazy {
        arrayOf(binding.sideFrame, binding.topFrame, binding.bottomFrame)
    }
    /**
     * Pages in pager order. setupContent copies this list into pagerAdapter.fragments, and the
     * forwarding callbacks iterate it, so every entry must be a BaseFragment.
     */
    val fragments = ArrayList<Fragment>()

    val openSettings: () -> Unit = {
        binding.rootView.openDrawer(Gravity.START)
    }

    /**
     * Kept in a field so onDestroy can remove this same instance from storage.pending. Each count
     * is routed through runOnUiThread, whatever thread calls accept.
     */
    val downloadCountListener = object : ValueCallback<Int> {
        override fun accept(value: Int) {
            runOnUiThread(com.applovin.mediation.nativeAds.adPlacer.u41c4(this@MainActivity, value, 1))
        }
    }

    /**
     * Third pager position. showDownloaderTab checks size < 3 so the download page is added only
     * once.
     */
    val downloaderIndex = 2

    val pagerAdapter = FragmentAdapter(this)

    /**
     * Registered in setupContent and unregistered in onDestroy. A null intent or any other action
     * is ignored.
     */
    val settingsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            if (intent.action == "rv_action_open_settings") {
                openSettings()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The data Intent is not passed on; each page gets only the request and result codes.
        for (fragment in fragments) {
            (fragment as BaseFragment).onActivityResult(requestCode, resultCode)
        }
    }

    /**
     * The current page can consume back first. If it does not, or the index is outside fragments,
     * moveTaskToBack(false) sends the task back only when this activity is the task root, and the
     * activity is not finished.
     */
    override fun onBackPressed() {
        val currentItem = binding.contentPager.currentItem
        if (currentItem >= 0 && currentItem < fragments.size) {
            if ((fragments[currentItem] as BaseFragment).consumeBack()) {
                return
            }
        }
        moveTaskToBack(false)
    }

    /**
     * Undoes setupContent's hooks. The startup callback becomes a no-op so it can no longer post
     * work for this destroyed activity.
     */
    override fun onDestroy() {
        DownloadManager.storage.pending.remove(downloadCountListener)
        AppStartup.pendingCallback = {}
        LocalBroadcastManager.getInstance(this).unregisterReceiver(settingsReceiver)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (fragment in fragments) {
            (fragment as BaseFragment).handlePermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        val settings = settingsHelper
        // The flag is set before the async work starts, so later resumes never start a second size
        // computation for the same helper.
        if (!settings.cacheSizeRequested) {
            settings.cacheSizeRequested = true
            val sizeListener = CountChangeListener(settings)
            val context = settings.context
            val absolutePath = context.cacheDir.absolutePath
            // For example, <cacheDir>/exo is mapped to a Long on the io scheduler and delivered on
            // the main thread. FileResultMapper and SizeListenerAdapter both wrap the same
            // CountChangeListener.
            val exoCachePath = absolutePath + File.separator + "exo"
            val source = Single.just(File(exoCachePath))
            val mapper = FileResultMapper<File, Long>(sizeListener)
            val single = source.map(mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val consumer = SizeListenerAdapter<Long>(sizeListener)
            single.subscribe(consumer)
        }
    }

    override fun setupContent() {
        // A failure to set the light status bar is ignored, and layout continues.
        try {
            StatusBarHelper.setLightStatusBar(this)
        } catch (e: Exception) {
        }
        setContentView(binding.root)

        val settings = settingsHelper
        val layoutSetting = settings.binding
        val versionView = layoutSetting.tvVersion
        val context = settings.context
        var versionName: String
        // The version label shows an empty string when the package lookup throws or versionName is
        // null.
        try {
            val packageName = context.packageName
            versionName = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            versionName = ""
        }
        versionView.text = versionName
        layoutSetting.layoutPp.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u3e5_2(settings, 18))
        layoutSetting.layoutTs.setOnClick(com.applovin.impl.a.a.b.a.u41c4(settings, 15))
        layoutSetting.layoutFeedback.setOnClick(com.applovin.impl.a.a.u41c4(settings, 21))
        layoutSetting.layoutAbout.setOnClickListener(IndexClickListener(1))
        layoutSetting.layoutCache.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u41c4(settings, 19))

        // Static flag set once setup reaches page creation; nothing in this class resets it,
        // onDestroy included.
        tabsReady = true
        // Locked closed stops the user from swiping the drawer open; openSettings can still open
        // it from code.
        binding.rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        fragments += HomeFragment()
        fragments += BrowserFragment()
        // When startup has already finished, the downloader page joins fragments before the
        // adapter copy below. Otherwise AppStartup keeps a callback that posts
        // UiTaskRunnable(this, 0) to mainHandler until onDestroy clears it.
        if (AppStartup.started) {
            showDownloaderTab()
        } else {
            AppStartup.pendingCallback = {
                mainHandler.post(UiTaskRunnable(this, 0))
            }
        }

        val adapterFragments = pagerAdapter.fragments
        // Clearing first keeps a repeated setupContent from duplicating pages in the adapter.
        adapterFragments.clear()
        adapterFragments.addAll(fragments)
        val viewPager = binding.contentPager
        // A limit of 4 exceeds the three possible pages, so every page stays alive. With state
        // saving off, pages come from this list rather than restored state. With input disabled,
        // only tab clicks change the page.
        viewPager.offscreenPageLimit = 4
        viewPager.isSaveEnabled = false
        viewPager.isUserInputEnabled = false
        viewPager.adapter = pagerAdapter
        // The start page is the browser (1) when AppStartup.enabled is set, and home (0)
        // otherwise.
        selectTab(if (AppStartup.enabled) 1 else 0)

        val downloadCount = DownloadManager.storage
        val listeners = downloadCount.pending
        // The contains check prevents a duplicate registration on repeat setup. The immediate
        // accept pushes the current pendingCount without waiting for a change.
        if (!listeners.contains(downloadCountListener)) {
            listeners.add(downloadCountListener)
        }
        downloadCountListener.accept(downloadCount.pendingCount)

        // The attribution value is 3 when referrerPass is set, else 2 for a non-empty shareLinkId,
        // else 1. An event is logged only when it differs from the stored value. For example,
        // stored 1 with referrerPass set stores 3 and logs expose_buy_and, and the next launch in
        // the same state logs nothing.
        var currentAttr = 1
        if (AppPrefs.referrerPass) {
            currentAttr = 3
        } else if (AppPrefs.shareLinkId.isNotEmpty()) {
            currentAttr = 2
        }
        if (currentAttr != AppPrefs.lastUserAttr) {
            AppPrefs.lastUserAttr = currentAttr
            val eventType = when (currentAttr) {
                2 -> "expose_web_and"
                3 -> "expose_buy_and"
                else -> "expose_nature_and"
            }
            AnalyticsLogger.logEvent(eventType, null)
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            settingsReceiver,
            IntentFilter("rv_action_open_settings")
        )
    }

    /**
     * Only the tab whose index matches is marked selected. The page change skips smooth scrolling
     * and is skipped entirely when the index is already current.
     */
    fun selectTab(index: Int) {
        for (i in tabViews.indices) {
            tabViews[i].isSelected = index == i
        }
        val viewPager = binding.contentPager
        if (viewPager.currentItem != index) {
            viewPager.setCurrentItem(index, false)
        }
    }

    override fun setupListeners() {
        // A bare read of binding forces the lazy inflation before the tab array is touched.
        binding
        for (i in tabViews.indices) {
            // Each tab frame's listener receives its own index i, matching its pager position.
            tabViews[i].setOnClick(ActivityClickListener(this, i, 0))
        }
    }

    fun showDownloaderTab() {
        // With home and browser present (size 2) the download page is appended and tabViews[2] is
        // shown. A second call sees size 3 and does nothing.
        if (fragments.size < downloaderIndex + 1) {
            DownloadListFragment.INITIAL_TAB
            fragments += DownloadListFragment()
            tabViews[downloaderIndex].visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while the downloader tab is hidden. Counts of 0 or less hide the badge, though
     * its text is still set. For example, 5 shows "5", 150 shows "99+", and 0 hides it.
     */
    fun updateDownloadBadge(count: Int) {
        val bottomTabView = tabViews[downloaderIndex]
        if (bottomTabView.visibility != View.VISIBLE) {
            return
        }
        val badgeView: TextView = binding.emptyText
        badgeView.visibility = if (count <= 0) View.GONE else View.VISIBLE
        badgeView.text = if (count > 99) "99+" else count.toString()
    }

    /**
     * Serves pages from its own list, filled by setupContent. createFragment returns the stored
     * instance instead of building a new one, and the item count follows the list size.
     */
    inner class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        val fragments = ArrayList<Fragment>()

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }

    companion object {
        @JvmField
        var tabsReady: Boolean = false
    }
}
