/*
 * Runs an in-app browser screen made of two stacked panels: a navigation panel with a search input
 * and a four-column grid of site items, and a content panel holding the web view, reload and retry
 * controls and download buttons. The layout is inflated once, inside a lazy binding, and both
 * presenters are built from that binding on first use. initView and setupListeners wire the
 * panels' listeners and may reopen the last saved URL. setBrowserShown keeps one panel visible at
 * a time, and consumeBack steps back through web history, then panels, then input state.
 */
package app.browser

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.base.DataSource
import app.base.Presenter
import app.base.BaseView
import com.airbnb.lottie.LottieAnimationView
import com.vd.tebox.player.app.AppStartup
import com.vd.tebox.player.app.TheApplication
import com.vd.tebox.player.app.widget.ItemRotationImageView
import app.dispatch.ViewDispatcher as FragmentRunnable
import ui.binding.BrowserContentBinding
import ui.binding.BrowserNavBinding
import databinding.FragmentCustomBrowserBinding
import app.dialog.LottieDialog as ClearBrowserDialog
import app.browser.HomeController as NavPresenter
import app.browser.BrowserController as ContentPresenter
import app.player.playlist.NoOpClickListener
import android.os.Handler
import android.os.Looper
import app.download.DownloadManager
import iplayer.link.mdisk.terabox.com.R
import listutils.ListUtils
import app.prefs.AppPrefs
import tasks.Tasks
import app.link.AnalyticsLogger
import app.link.ToastHelper
import app.link.setOnClick

class BrowserFragment :
    BaseFragment() {

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Inflated with a null parent, so the root's XML layout params are not applied; the context
     * falls back to the application context, and the !! throws if that is also null.
     */
    private val binding: FragmentCustomBrowserBinding by lazy {
        val context = this.context ?: TheApplication.appContext!!
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.fragment_custom_browser, null, false)

        // Fails like generated view binding code when a required view is absent
        fun missingView(parent: View, id: Int): Nothing {
            val resourceName = parent.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Each panel's children are searched under that panel's root, because both panels contain
        // an et_content id and a search from the top layout could return the wrong one.
        val contentRoot = ViewBindings.findChildViewById<View>(layout, R.id.browser_content)
            ?: missingView(layout, R.id.browser_content)
        val etContent = ViewBindings.findChildViewById<EditText>(contentRoot, R.id.et_content)
            ?: missingView(contentRoot, R.id.et_content)
        val flFabDownloadLoading = ViewBindings.findChildViewById<FrameLayout>(contentRoot, R.id.fl_fab_download_loading)
            ?: missingView(contentRoot, R.id.fl_fab_download_loading)
        val ivClear = ViewBindings.findChildViewById<ImageView>(contentRoot, R.id.iv_clear)
            ?: missingView(contentRoot, R.id.iv_clear)
        val ivFabDownloadUn = ViewBindings.findChildViewById<ImageView>(contentRoot, R.id.iv_fab_download_un)
            ?: missingView(contentRoot, R.id.iv_fab_download_un)
        val ivLoading = ViewBindings.findChildViewById<ItemRotationImageView>(contentRoot, R.id.iv_loading)
            ?: missingView(contentRoot, R.id.iv_loading)
        // Looked up only so that a missing view fails here; the result is not passed into the
        // binding.
        ViewBindings.findChildViewById<ImageView>(contentRoot, R.id.iv_nonetwork)
            ?: missingView(contentRoot, R.id.iv_nonetwork)
        val ivReload = ViewBindings.findChildViewById<ImageView>(contentRoot, R.id.iv_reload)
            ?: missingView(contentRoot, R.id.iv_reload)
        val lavFabDownload = ViewBindings.findChildViewById<LottieAnimationView>(contentRoot, R.id.lav_fab_download)
            ?: missingView(contentRoot, R.id.lav_fab_download)
        val layoutNoNetwork = ViewBindings.findChildViewById<ConstraintLayout>(contentRoot, R.id.layout_no_network)
            ?: missingView(contentRoot, R.id.layout_no_network)
        val loadPb = ViewBindings.findChildViewById<ProgressBar>(contentRoot, R.id.load_pb)
            ?: missingView(contentRoot, R.id.load_pb)
        ViewBindings.findChildViewById<TextView>(contentRoot, R.id.tv_nonetwork)
            ?: missingView(contentRoot, R.id.tv_nonetwork)
        val tvRetry = ViewBindings.findChildViewById<TextView>(contentRoot, R.id.tv_retry)
            ?: missingView(contentRoot, R.id.tv_retry)
        val webviewContainer = ViewBindings.findChildViewById<FrameLayout>(contentRoot, R.id.webview_container)
            ?: missingView(contentRoot, R.id.webview_container)
        // The casts throw ClassCastException if a panel root has another type, and the arguments
        // are positional, so their order must match the binding's constructor.
        val browserContent = BrowserContentBinding(
            contentRoot as FrameLayout,
            etContent, flFabDownloadLoading, ivClear, ivFabDownloadUn, ivLoading,
            ivReload, lavFabDownload, layoutNoNetwork, loadPb, tvRetry,
            webviewContainer
        )

        val navRoot = ViewBindings.findChildViewById<View>(layout, R.id.browser_nav)
            ?: missingView(layout, R.id.browser_nav)
        val navInput = ViewBindings.findChildViewById<EditText>(navRoot, R.id.et_content)
            ?: missingView(navRoot, R.id.et_content)
        val flSearch = ViewBindings.findChildViewById<FrameLayout>(navRoot, R.id.fl_search)
            ?: missingView(navRoot, R.id.fl_search)
        val ivDuckduck = ViewBindings.findChildViewById<ImageView>(navRoot, R.id.iv_duckduck)
            ?: missingView(navRoot, R.id.iv_duckduck)
        val ivInputClear = ViewBindings.findChildViewById<ImageView>(navRoot, R.id.iv_input_clear)
            ?: missingView(navRoot, R.id.iv_input_clear)
        val ivInputQuery = ViewBindings.findChildViewById<ImageView>(navRoot, R.id.iv_input_query)
            ?: missingView(navRoot, R.id.iv_input_query)
        val layoutInput = ViewBindings.findChildViewById<FrameLayout>(navRoot, R.id.layout_input)
            ?: missingView(navRoot, R.id.layout_input)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(navRoot, R.id.recycler_view)
            ?: missingView(navRoot, R.id.recycler_view)
        val browserNav = BrowserNavBinding(
            navRoot as LinearLayout,
            navInput, flSearch, ivDuckduck, ivInputClear, ivInputQuery,
            layoutInput, recyclerView
        )

        // Last expression of the lazy block, so this becomes the value of binding.
        FragmentCustomBrowserBinding(
            layout as FrameLayout,
            browserContent,
            browserNav
        )
    }

    /**
     * First access to either presenter forces the layout to inflate through binding.
     */
    private val navPresenter: NavPresenter by lazy {
        val controller = binding.browserNav
        val activity = hostActivity
        NavPresenter(controller, activity)
    }
    private val contentPresenter: ContentPresenter by lazy {
        val controller = binding.browserContent
        val activity = hostActivity
        ContentPresenter(controller, activity)
    }

    /**
     * Kept as a Lazy object rather than a delegate so onDestroy can check isInitialized without
     * creating a Handler just to clear it.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }

    // The deferred startup callback this fragment stored, so it can be dropped on destroy.
    private var pendingInitCallback: (() -> Unit)? = null

    /**
     * Fragment.isVisible is true only when the fragment is added, not hidden, and its view is
     * attached and shown.
     */
    private val isUserVisible: Boolean
        get() = isVisible

    /**
     * Exposed to Java callers as navPresenter() instead of the default getter name.
     */
    @JvmName("navPresenter")
    fun getNavPresenter(): NavPresenter = navPresenter

    @JvmName("contentPresenter")
    fun getContentPresenter(): ContentPresenter = contentPresenter

    override fun initView() {
        // Read once, so the input and the download button start from the same startup state.
        val anyInit = AppStartup.enabled

        navPresenter.let { manager ->
            manager.binding.recyclerView.layoutManager = GridLayoutManager(manager.binding.root.context, 4)
            val adapter = manager.suggestions
            adapter.setItems(ListUtils.toMutableList(manager.sites), false)
            manager.binding.recyclerView.adapter = adapter
            manager.binding.apply {
                adapter.itemClickCallback = RecommendClickListener(manager)
                searchInput.setOnEditorActionListener(InputEditorListener(manager, this))
                searchInput.addTextChangedListener(SearchTextWatcher(manager))
                ivInputClear.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u41c4(this, 15))
                flSearch.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u1228_2(manager, 17))

                manager.updateClearButtons()
                manager.showInput(anyInit)
            }
        }

        contentPresenter.let { presenter ->
            presenter.binding.apply {
                tvRetry.setOnClick(com.applovin.impl.mediation.debugger.ui.a.u37d3_2(presenter, 16))
                ivReload.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u41c4(presenter, 14))
                ivClear.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u1228_2(presenter, 16))

                presenter.mFabView.setOnClick(com.applovin.impl.mediation.debugger.ui.testmode.u3e5_2(presenter, 14))
                // Registering a listener makes the view clickable, so taps on it are taken there
                // instead of reaching views underneath.
                presenter.mFab2View.setOnClick(NoOpClickListener(0))
                presenter.mFab3View.setOnClick(com.applovin.impl.a.a.u41c4(presenter, 19))
                loadPb.setOnClickListener(NoOpClickListener(0))
                etContent.setOnEditorActionListener(SearchEditorListener(presenter, this))
            }
            presenter.taskManager.listener = VideoSniffListener(presenter)
            // Registered with the global download manager here and removed in onDestroy; these two
            // calls must stay paired.
            DownloadManager.addListener(presenter.downloadListener)
            presenter.showFab(anyInit)
            // When startup is not enabled yet, a callback is stored that later posts
            // FragmentRunnable to the main looper, so that work runs on the main thread whatever
            // thread fires the callback.
            if (!anyInit) {
                AppStartup.pendingInit = {
                    handlerLazy.value.post(FragmentRunnable(this, 3))
                }
                // The exact lambda is kept so onDestroy can tell by identity whether the pending
                // callback is still this fragment's.
                pendingInitCallback = AppStartup.pendingInit
            }

            val lastUrl = AppPrefs.lastBrowserLoadUrl
            if (lastUrl.isNotEmpty()) {
                setBrowserShown(false)
                presenter.loadUrlOrSearch(lastUrl)
            }
        }
    }

    override fun setupListeners() {
        // A link chosen in the navigation panel switches to the content panel first, which hides
        // the keyboard, and only then loads the link.
        navPresenter.searchCallback = object : UrlCallback {
            override fun onLinkSelected(url: String) {
                setBrowserShown(false)
                contentPresenter.loadUrlOrSearch(url)
            }
        }

        contentPresenter.clearListener = object : ClearListener {
            override fun onClear() {
                AnalyticsLogger.logEvent("browser_clear_suc_and", null)
                // After the dialog closes, the navigation panel returns, which destroys the web
                // view, and the saved URL is blanked so the next initView does not reopen it.
                val dialog = ClearBrowserDialog(hostActivity).apply {
                    onDismiss = {
                        setBrowserShown(true)
                        ToastHelper.showSuccess(R.string.t_clear_browser_cleaned)
                        AppPrefs.lastBrowserLoadUrl = ""
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * shown refers to the navigation panel; the content panel always gets the opposite state.
     * INVISIBLE keeps both panels laid out. The keyboard is hidden only when leaving navigation.
     */
    fun setBrowserShown(shown: Boolean) {
        navPresenter.apply {
            if (!shown) {
                hideKeyboard()
            }
        }
        navPresenter.binding.root.visibility = if (shown) View.VISIBLE else View.INVISIBLE

        val showContent = !shown
        contentPresenter.apply {
            binding.root.visibility = if (showContent) View.VISIBLE else View.INVISIBLE
            // Returning to navigation destroys the web view, empties its container and clears the
            // reference; when the content panel is shown, the existing view is left alone.
            if (!showContent && webView != null) {
                webView?.destroy()
                binding.contentView.removeAllViews()
                webView = null
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        // Returns the lazily built root; the supplied inflater is not used.
        return binding.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloadManager.removeListener(contentPresenter.downloadListener)
        // Cleared only when the stored callback is still this fragment's, so a callback stored
        // later by another owner is kept.
        if (AppStartup.pendingInit === pendingInitCallback) {
            AppStartup.pendingInit = null
        }
        if (handlerLazy.isInitialized()) {
            // Removes any FragmentRunnable still queued from the startup callback.
            handlerLazy.value.removeCallbacksAndMessages(null)
        }
        val presenter = navPresenter
        // Any running nav loader task is cancelled and its callback detached, so a late result has
        // no path back into this presenter.
        val loader = presenter.navItems
        if (loader != null) {
            val task = loader.task
            if (task != null) {
                if (!task.isCancelled()) {
                    Tasks.cancel(task)
                }
                loader.task = null
            }
            loader.callback = null
            presenter.navItems = null
        }
    }

    override fun onPause() {
        super.onPause()
        navPresenter.navItems?.paused = true
        contentPresenter.let {
            // The web view is paused only while the content panel is visible, the same test
            // onResume uses.
            if (it.binding.root.visibility == View.VISIBLE) {
                it.getWebView().onPause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        navPresenter.navItems?.paused = false
        contentPresenter.let {
            if (it.binding.root.visibility == View.VISIBLE) {
                it.getWebView().onResume()
            }
        }
        val param = hashMapOf<String, String>()

        // Both flags are sent as "1" or "0"; cloak is "1" only when cloakPass is exactly true, so
        // null gives "0".
        param["value"] = if (AppStartup.enabled) "1" else "0"
        param["cloak"] = if (AppPrefs.cloakPass == true) "1" else "0"
        AnalyticsLogger.logEvent("browserpage_expose_and", param)

    }

    /**
     * Back is handled in order: web history, then a hidden navigation panel, then an expanded
     * search input; false lets the host handle it. Example: on a page with no history, the first
     * back shows navigation, a second collapses an expanded input, and a third returns false.
     */
    override fun consumeBack(): Boolean {
        if (!isUserVisible) {
            return false
        }
        var destroy = false
        contentPresenter.apply {
            if (binding.root.visibility == View.VISIBLE) {
                if (getWebView().canGoBack()) {
                    getWebView().goBack()
                    AnalyticsLogger.logEvent("browserpage_stepback_click_and", null)
                    destroy = true
                }
            }
        }
        if (destroy) {
            return true
        }
        // The saved URL is blanked for every back press that gets past web history, including the
        // one that returns false.
        AppPrefs.lastBrowserLoadUrl = ""
        if (navPresenter.binding.root.visibility != View.VISIBLE) {
            setBrowserShown(true)
            return true
        }
        navPresenter.apply {
            // Restores the collapsed search state, with the icon and search button shown and the
            // input removed, when input is not marked shown and the icon is hidden.
            if (!inputShown && binding.ivDuckduck.visibility != View.VISIBLE) {
                hideKeyboard()
                binding.ivDuckduck.visibility = View.VISIBLE
                binding.flSearch.visibility = View.VISIBLE
                binding.layoutInput.visibility = View.GONE
                return true
            }
        }
        return false
    }

    /**
     * None of the base fragment's view, model or presenter is supplied; the two presenters above
     * are held in this fragment's own fields.
     */
    override fun createView(): BaseView? = null
    override fun createModel(): DataSource? = null
    override fun createPresenter(): Presenter<*, *>? = null
}
