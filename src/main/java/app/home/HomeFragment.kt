/*
 * Runs the home screen, which lists local videos (tab 0) or video folders (tab 1) in one
 * RecyclerView and shows a head view with history and channel strips and a grid of menu items.
 * Loading depends on the media or storage read permission. PermissionHolder keeps the current
 * listener and permission array so that handlePermissionsResult can report the outcome back to
 * requestStoragePermission's listener. The flags awaitingSettings and wasStopped make onResume
 * reload the current tab, either after a trip to the system settings page or after onStop.
 * onResume also refreshes the history strip and restarts the channel load, disposing any pending
 * one first.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.act.VideoListActivity
import com.vd.tebox.player.app.act.channel.UserChannelActivity
import com.vd.tebox.player.app.act.history.HistoryActivity
import com.vd.tebox.player.app.act.subs.SubsManagerActivity
import app.link.AnalyticsLogger
import app.link.ConnectionListener
import app.link.VideoItem as LocalVideoInfo
import app.link.toVideoItem
import app.link.dpToPx
import app.link.setOnClick
import app.link.startActivityWithIntent
import app.link.VideoBucketSet
import com.vd.tebox.player.app.widget.LexendTextView
import com.vd.tebox.player.app.widget.ShadowLayout
import com.vd.tebox.player.playback.VideoPlayActivity
import app.player.playlist.PlaylistPage
import app.dialog.VideoMoreDialog
import app.prefs.PrefsStore
import app.ads3.HistoryTask
import app.base.BaseFragment
import app.base.BaseView
import app.base.DataSource
import app.base.ItemClickCallback
import app.base.Presenter
import app.util.DisplayUtil
import app.util.PermissionHolder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import iplayer.link.mdisk.terabox.com.R
import ui.binding.HomeRecyclerBinding
import ui.binding.MenuItemBinding
import java.util.Objects

class HomeFragment : BaseFragment(), HistoryView {

    /**
     * Set to true when the empty-state action sends the user to the app details settings page. The
     * next onResume then reloads the current tab, logs whether the permission is now granted, and
     * clears the flag.
     */
    var awaitingSettings = false
    /**
     * Set in onStop so that the next onResume reloads the current tab. A resume with no stop
     * before it skips the reload.
     */
    var wasStopped = false

    /**
     * Inflates fragment_home with no parent and looks up each required child in a fixed order.
     * missingId always holds the id being checked, so the exception names the first view that is
     * absent. When the fragment has no context yet, the application instance is used for
     * inflation.
     */
    val bindingLazy: Lazy<HomeRecyclerBinding> = lazy {
        val activity = context ?: TheApplication.instance!!
        val inflate = LayoutInflater.from(activity).inflate(R.layout.fragment_home, null, false)
        var missingId = R.id.iv_folder_ele
        val ivFolderEle = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_folder_ele)
        if (ivFolderEle != null) {
            missingId = R.id.iv_setting
            val ivSetting = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_setting)
            if (ivSetting != null) {
                missingId = R.id.iv_vip
                val ivVip = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_vip)
                if (ivVip != null) {
                    missingId = R.id.layout_folder
                    val layoutFolder = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.layout_folder)
                    if (layoutFolder != null) {
                        missingId = R.id.layout_tmp_top
                        val layoutTmpTop = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.layout_tmp_top)
                        if (layoutTmpTop != null) {
                            missingId = R.id.layout_video_file
                            val layoutVideoFile = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.layout_video_file)
                            if (layoutVideoFile != null) {
                                missingId = R.id.rv_content
                                val rvContent = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.rv_content)
                                if (rvContent != null) {
                                    missingId = R.id.scroll_view
                                    val scrollView = ViewBindings.findChildViewById<FrameLayout>(inflate, R.id.scroll_view)
                                    if (scrollView != null) {
                                        return@lazy HomeRecyclerBinding(
                                            inflate as ConstraintLayout,
                                            ivFolderEle,
                                            ivSetting,
                                            ivVip,
                                            layoutFolder,
                                            layoutTmpTop,
                                            layoutVideoFile,
                                            rvContent,
                                            scrollView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Starts at -1, so the first selectTab(0) in initView passes the equality guard and triggers a
     * load.
     */
    var currentTab: Int = -1

    /**
     * Building the adapter forces creation of the head view and the empty-state controller, since
     * both come from their own lazies.
     */
    val videoAdapterLazy: Lazy<HomeListAdapter> = lazy {
        HomeListAdapter(getHomeViewModel(), getViewModel())
    }

    val viewModelLazy: Lazy<EmptyStateController> = lazy {
        EmptyStateController(hostActivity)
    }

    val homeViewModelLazy: Lazy<MainHeadView> = lazy {
        MainHeadView(hostActivity)
    }

    override fun onResume() {
        super.onResume()
        if (awaitingSettings || wasStopped) {
            loadData(currentTab, false)
        }

        if (awaitingSettings) {//设置跳转
            if (hasStoragePermission()) {//授权成功
                AnalyticsLogger.logEvent("home_authorized_suc_and", null)
            } else {
                AnalyticsLogger.logEvent("home_authorized_fail_and", null)
            }
        }
        // Both flags are cleared after they are read, so the next resume reloads only if another
        // stop or settings trip happens.
        wasStopped = false
        awaitingSettings = false

        val homeViewModel = getHomeViewModel()
        val videoSection = homeViewModel.videoSection
        val historyRefresh = ListObserver(videoSection)
        // The history strip refresh maps the value through countMapper on the io scheduler. The
        // result goes to ListObserver on the main thread, and errors go to the same observer.
        val countSource = Observable.just<Any>(12)
        val countMapper = u3759.u41c4<Any>(12)
        val historyObservable = countSource.map<Any>(countMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onNext = u3759.u1228_2<Any>(historyRefresh)
        val onError = u3759.u3e5_2<Any>(historyRefresh)
        historyObservable.subscribe(onNext, onError)

        // Cancel the previous channel load before starting a new one
        val channelSection = homeViewModel.channelSection
        val disposable = channelSection.pending
        if (disposable != null) {
            // The field is cleared before dispose, so pending never keeps a subscription that has
            // been cancelled.
            channelSection.pending = null
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        // HistoryTask runs as a callable on the computation scheduler. Its result reaches
        // ChannelExposeConsumer on the main thread, and errors go to ErrorLogger. The returned
        // disposable is saved in pending so the next onResume can cancel it.
        val task = HistoryTask(1)
        val taskSource = Single.fromCallable<Any>(task)
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(scheduler, "scheduler is null")
        val subscribed = taskSource.subscribeOn(scheduler)
        val mainScheduler = AndroidSchedulers.mainThread()
        val observed: Single<Any> = subscribed.observeOn(mainScheduler)
        val resultConsumer = ChannelExposeConsumer<Any>(channelSection)
        val observer = observed.subscribe(resultConsumer, ErrorLogger)
        channelSection.pending = observer
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
        DisplayUtil.visible = false
    }

    override fun initView() {
        val binding = getBinding()
        val recyclerview = binding.rvContent
        recyclerview.layoutManager = LinearLayoutManager(hostActivity)
        val adapter = getVideoAdapter()
        binding.rvContent.adapter = adapter
        // Decides whether layoutTmpTop is shown from how far the item at position 0 has scrolled.
        // For example, with a header height of 300 and an item top of -320, the sum is -20, so the
        // view is visible. With an item top of -100, the sum is 200, so it is gone.
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                val layoutManager = binding.rvContent.layoutManager as LinearLayoutManager
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (findFirstVisibleItemPosition == 0) {
                    val findViewByPosition = layoutManager.findViewByPosition(findFirstVisibleItemPosition)
                        ?: return
                    val headerHeight = getHomeViewModel().measureHeight()
                    binding.layoutTmpTop.visibility =
                        if (findViewByPosition.top + headerHeight <= 0)
                            View.VISIBLE
                        else
                            View.GONE
                } else {
                    // Any first visible position other than 0 means the header is off screen.
                    binding.layoutTmpTop.visibility = View.VISIBLE
                }
            }
        })
        // The fragment's tab state and the head view's tab state are both set to 0. Because
        // currentTab was -1, this call loads tab 0.
        selectTab(0)
        getHomeViewModel().selectTab(0)
        val emptyStateController = getViewModel()
        // The empty-state height is the list height minus 168dp and the header height, but never
        // less than 200dp. For example, at density 2 with a header of 400px: an 1600px list gives
        // 1600-(336+400)=864, and an 800px list gives 64, which is raised to 400.
        emptyStateController.contentHeightProvider = {
            val height = getBinding().rvContent.height
            val headerHeight = getHomeViewModel().measureHeight()
            Math.max(height - (168.dpToPx() + headerHeight), 200.dpToPx())
        }
        val homeViewModel = getHomeViewModel()
        //视频列表页
        val videoSection = homeViewModel.videoSection
        val videoSectionBinding = videoSection.binding
        // Orientation 0 is horizontal, so the history strip scrolls sideways. The channel strip
        // below uses the same setting.
        videoSectionBinding.recyclerView.layoutManager = LinearLayoutManager(videoSection.activity, 0, false)
        val historyAdapter = videoSection.historyAdapter
        videoSectionBinding.recyclerView.adapter = historyAdapter
        videoSectionBinding.tvViewall.setOnClick { videoSection.showAll() }
        historyAdapter.itemClickCallback = HistoryClickListener(videoSection)
        //频道页面
        val channelSection = homeViewModel.channelSection
        val channelSectionBinding = channelSection.binding
        channelSectionBinding.recyclerView.layoutManager = LinearLayoutManager(channelSection.activity, 0, false)
        val channelAdapter = channelSection.channelAdapter
        // channelAdapter is a Lazy, so reading value creates the adapter on first use and the
        // callback below lands on that same instance.
        channelSectionBinding.recyclerView.adapter = channelAdapter.value
        channelSectionBinding.tvViewall.setOnClick { channelSection.showAllChannels() }
        channelAdapter.value.itemClickCallback = ChannelClickListener(channelSection)

        val headBinding = homeViewModel.headBinding
        headBinding.layoutVideoFile.setOnClick { homeViewModel.openVideoFiles() }
        headBinding.layoutFolder.setOnClick { homeViewModel.openFolders() }
        headBinding.layoutVipBanner.setOnClick { homeViewModel.openVip() }
        homeViewModel.channelSection.onBound = DismissCallback(homeViewModel)
        homeViewModel.channelSection.onBound = RetryCallback(homeViewModel)

        // Lay the top menu out as a two-column grid
        homeViewModel.menuContainer.removeAllViews()
        val sections = homeViewModel.sections
        sections.clear()
        // Each cell is half the screen width after a 12dp margin on each side. For example, at
        // 1080px wide and density 3: right is 36, the cell is (1080-72)/2=504, column 1 starts at
        // 504+36=540, and row 1's top margin is (12+198)*1=210.
        val right = 12.dpToPx()
        val iconSize = (DisplayUtil.widthPixels - right * 2) / 2
        val height = 66.dpToPx()
        val menuArray = homeViewModel.menuArray
        val size = menuArray.size
        var index = 0
        // Each menu entry is inflated and checked for its three children. It is then placed in
        // menuContainer with absolute margins, so index 0 sits at the top left and index 3 at row
        // 1, column 1. Finally it is recorded in sections. The continue skips the throw below.
        while (index < size) {
            val row = index / 2
            val column = index % 2
            val layoutParams = FrameLayout.LayoutParams(iconSize, height)
            val inflate = homeViewModel.activity.layoutInflater.inflate(R.layout.item_maintop_menu, null, false)
            var missingId = R.id.iv_icon
            val icon = ViewBindings.findChildViewById<ImageView>(inflate, R.id.iv_icon)
            if (icon != null) {
                missingId = R.id.tv_desc
                // tv_desc only has to exist; the view itself is not kept.
                if (ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_desc) != null) {
                    val textView = ViewBindings.findChildViewById<LexendTextView>(inflate, R.id.tv_title)
                    if (textView != null) {
                        val root = inflate as ShadowLayout
                        val menuItemBinding = MenuItemBinding(root, icon, textView)
                        layoutParams.marginStart = column * iconSize + right
                        layoutParams.topMargin = (4.dpToPx() + height) * row
                        homeViewModel.menuContainer.addView(root, layoutParams)
                        val iconLabel = menuArray[index]
                        val menuEntry = SectionItem(menuItemBinding, iconLabel)
                        textView.text = iconLabel.title
                        icon.setImageResource(iconLabel.icon)
                        sections.add(menuEntry)
                        val menuClick = VaultClickAction(homeViewModel, index)
                        root.setOnClick { menuClick.invoke() }
                        index++
                        continue
                    }
                    // Set only after the tv_title lookup has returned null.
                    missingId = R.id.tv_title
                }
            }
            // Any failed lookup ends the loop with an exception that names the missing child.
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        }

        val viewModelEmpty = getViewModel()
        // emptyAction is assigned in setupListeners. The safe call makes the button do nothing if
        // it is clicked before then.
        viewModelEmpty.binding.tvAuthorize.setOnClick { viewModelEmpty.emptyAction?.invoke() }

        if (!hasStoragePermission()) {//没有权限显示空图
            getViewModel().setNoPermissionVisible(true)
        }

        // If the permission is already held, the listener runs at once with shouldShowToast false.
        // That hides the no-permission view and forces a load without logging an authorization
        // event.
        requestStoragePermission()
        AnalyticsLogger.logEvent("home_expose_and", null)
    }

    /**
     * Applies only while tab 0 is selected, so a late result for another tab is dropped. An empty
     * list shows the empty view and clears the adapter.
     */
    override fun showHistory(list: List<LocalVideoInfo>) {
        if (currentTab == 0) {
            val binding = getBinding()
            if (list.isEmpty()) {
                getViewModel().setEmptyVisible(true)
                getVideoAdapter().setItems(null, true)
            } else {
                getViewModel().setEmptyVisible(false)
                // The adapter is reattached before new items are set.
                binding.rvContent.adapter = getVideoAdapter()
                getVideoAdapter().setItems(list, true)
            }
        }
    }

    /**
     * Builds a listener and stores it with the permission array in PermissionHolder, then requests
     * the permission with code 10000. handlePermissionsResult matches that code. From API 33
     * onward the permission is READ_MEDIA_VIDEO; before that it is READ_EXTERNAL_STORAGE.
     */
    fun requestStoragePermission() {
        val listener = object : ConnectionListener {
            //授权监听
            override fun onConnectionChanged(isConnected: Boolean, shouldShowToast: Boolean) {
                // Loads with force set to true, since the grant has just been reported.
                if (isConnected) {
                    getViewModel().setNoPermissionVisible(false)
                    loadData(currentTab, true)
                }
                if (shouldShowToast) {
                    if (isConnected) {//授权成功
                        AnalyticsLogger.logEvent("home_authorized_suc_and", null)
                    } else {//授权失败
                        AnalyticsLogger.logEvent("home_authorized_fail_and", null)
                    }
                }
            }
        }
        val activity = hostActivity
        val name = if (Build.VERSION.SDK_INT >= 33) {
            "android.permission.READ_MEDIA_VIDEO"
        } else {
            "android.permission.READ_EXTERNAL_STORAGE"
        }
        PermissionHolder.listener = listener
        PermissionHolder.permissions = arrayOf(name)
        // 0 is PackageManager.PERMISSION_GRANTED; any other value means the permission still has
        // to be requested.
        if (ContextCompat.checkSelfPermission(activity, name) != 0) {
            ActivityCompat.requestPermissions(activity, PermissionHolder.permissions, 10000)
        } else {
            PermissionHolder.listener?.onConnectionChanged(true, false)
        }
    }

    fun getBinding(): HomeRecyclerBinding {
        return bindingLazy.value
    }

    fun getViewModel(): EmptyStateController {
        return viewModelLazy.value
    }

    override fun createView(): BaseView {
        return this
    }

    override fun handlePermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result that arrives after the fragment has left its activity is ignored.
        if (getActivity() == null) return
        if (requestCode == 10000) {
            // Remember that each permission has been asked for once
            for (str: String in permissions) {
                // The kp_ flag is read back by emptyAction to tell "asked and denied" apart from
                // "never asked".
                PrefsStore.defaultStore?.putBoolean("kp_$str", true)
            }
            // An empty result array, such as from an interrupted request, reports nothing to the
            // listener.
            if (grantResults.isEmpty()) return
            // A single non-granted result reports failure with shouldShowToast true. Only when
            // every result is granted is success reported.
            for (result in grantResults) {
                if (result != 0) {
                    PermissionHolder.listener?.onConnectionChanged(false, true)
                    return
                }
            }
            PermissionHolder.listener?.onConnectionChanged(true, true)
            return
        }
    }

    override fun setupListeners() {
        val rootBinding = getBinding()
        rootBinding.ivSetting.setOnClick(SettingClick())
        rootBinding.ivVip.setOnClick { getHomeViewModel().openVip() }

        // When the head view is dismissed, the empty-state height is recalculated.
        getHomeViewModel().onDismiss = {
            getViewModel().refreshContentHeight()
        }
        // The listener removes itself before doing its work, so it runs only once: on the first
        // layout, when rvContent has a real height for contentHeightProvider.
        rootBinding.rvContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootBinding.rvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                getViewModel().refreshContentHeight()
            }
        })
        getViewModel().emptyAction = {
            val activity = hostActivity
            val name = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_VIDEO" else "android.permission.READ_EXTERNAL_STORAGE"
            // 0: granted, 1: rationale can be shown, 2: asked before and denied, 3: never asked
            var statusPerm = 0
            if (ContextCompat.checkSelfPermission(activity, name) != 0) {
                // Status 2 is reached only when the permission is not granted, no rationale is
                // offered, and the kp_ flag shows an earlier request. Status 3 covers the same
                // case without the flag.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                    statusPerm = 1
                } else {
                    // A missing store counts as never asked, which gives status 3.
                    val asked = PrefsStore.defaultStore?.getBoolean("kp_$name", false) ?: false
                    statusPerm = if (asked) 2 else 3
                }
            }
            if (2 == statusPerm) {
                // For status 2 the user is sent to this app's details settings page instead of a
                // new request. Any exception from starting it is printed.
                val currentActivity = getActivity()
                if (currentActivity != null) {
                    try {
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.data = Uri.fromParts("package", currentActivity.packageName, null)
                        currentActivity.startActivity(intent)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                // Set even when no activity was found or the start failed, so the next onResume
                // still reloads and logs.
                awaitingSettings = true
            } else {
                requestStoragePermission()
            }
        }
        val homeViewModel = getHomeViewModel()
        // Tab clicks in the head view go through the same guarded selectTab.
        homeViewModel.onTabSelected = { index: Int -> selectTab(index) }
        // A click on a video turns the adapter's whole current list into playlist items and starts
        // playback at the clicked position. Any other item is treated as a folder: it is handed
        // over through the static pendingFolder and opened with request code 100.
        getVideoAdapter().itemClickCallback = object : ItemClickCallback {
            override fun onItemClick(position: Int, item: Any?) {
                if (item is LocalVideoInfo) {
                    val data = getVideoAdapter().items
                    if (data != null) {
                        val items = ArrayList<app.player.playlist.VideoItem>()
                        for (entry in data) {
                            items.add((entry as LocalVideoInfo).toVideoItem())
                        }
                        val playlistPage = PlaylistPage(items, position)
                        VideoPlayActivity.start(hostActivity, playlistPage)
                        AnalyticsLogger.logPlaySource("import")
                    }
                } else {
                    val activity = hostActivity
                    VideoListActivity.pendingFolder = item as VideoBucketSet
                    activity.startActivityWithIntent(VideoListActivity::class.java, reqCode = 100)
                }
            }
        }
        // The more-actions dialog gets a callback built from this fragment and the row index.
        getVideoAdapter().onVideoClick = { localVideoInfo: LocalVideoInfo, index: Int ->
            val videoMoreDialog = VideoMoreDialog(hostActivity, localVideoInfo)
            videoMoreDialog.listener = DiskOperationCallback(this, index)
            videoMoreDialog.show()
        }
        rootBinding.layoutFolder.setOnClick { selectTab(1) }
        rootBinding.layoutVideoFile.setOnClick { selectTab(0) }
    }

    override fun createModel(): DataSource {
        return LocalDiskDataSource(hostActivity)
    }

    /**
     * Code 100 is the request code used when opening a folder. An OK result reloads the current
     * tab through the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            (presenter as DiskListPresenter?)?.onTabSelected(currentTab)
        }
    }

    override fun createPresenter(): Presenter<*, *> {
        return DiskListPresenter()
    }

    /**
     * Same flow as showHistory, but applied only while tab 1 is selected.
     */
    override fun showChannels(list: List<VideoBucketSet>) {
        if (currentTab == 1) {
            getBinding()
            if (list.isEmpty()) {
                getViewModel().setEmptyVisible(true)
                getVideoAdapter().setItems(null, true)
            } else {
                getViewModel().setEmptyVisible(false)
                getVideoAdapter().setItems(list, true)
            }
        }
    }

    /**
     * 0 is PERMISSION_GRANTED. The permission name follows the same API 33 split as
     * requestStoragePermission.
     */
    fun hasStoragePermission(): Boolean =
        ContextCompat.checkSelfPermission(hostActivity, if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_VIDEO" else "android.permission.READ_EXTERNAL_STORAGE") == 0

    fun getHomeViewModel(): MainHeadView {
        return homeViewModelLazy.value
    }

    /**
     * Reselecting the current tab does nothing. The load uses the index argument before currentTab
     * is updated, then the two tab views' selected states and the folder icon are synced.
     */
    fun selectTab(index: Int) {
        if (currentTab == index) {
            return
        }
        loadData(index, false)
        currentTab = index
        val binding = getBinding()
        binding.layoutVideoFile.isSelected = index == 0
        binding.layoutFolder.isSelected = index == 1
        binding.ivFolderEle.visibility = if (index == 1) View.VISIBLE else View.GONE
    }

    /**
     * force skips the permission check; the permission listener uses it right after a grant.
     * Without force and without the permission, nothing happens and the no-permission view stays
     * as it is. The presenter call is skipped when the presenter is null.
     */
    fun loadData(tab: Int, force: Boolean) {
        if (force || hasStoragePermission()) {
            getViewModel().setNoPermissionVisible(false)
            (presenter as DiskListPresenter?)?.onTabSelected(tab)
        }
    }

    fun getVideoAdapter(): HomeListAdapter {
        return videoAdapterLazy.value
    }

    /**
     * The binding is lazy, so each call returns the same root view.
     */
    override fun onCreateView(layoutInflater: LayoutInflater): View {
        return getBinding().root
    }
}

/**
 * The history strip's "view all": the play history page.
 */
private fun HistorySection.showAll() {
    activity.startActivityWithIntent(HistoryActivity::class.java)
}

/**
 * The channel strip's "view all": the channel list page.
 */
private fun ChannelSection.showAllChannels() {
    activity.startActivityWithIntent(UserChannelActivity::class.java)
}

/**
 * The VIP banner and icon open the subscription page.
 */
private fun MainHeadView.openVip() {
    SubsManagerActivity.start(activity, "", "home")
}
