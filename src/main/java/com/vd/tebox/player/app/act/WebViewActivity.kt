/*
 * Shows the URL passed in the data_url extra inside a WebView that is created in code and added to
 * the layout's container. A progress bar tracks each page load, and the back button finishes the
 * activity. setupContent binds the layout, then attaches, configures and loads the WebView.
 * setupListeners installs the clients that drive the progress bar and keep navigation inside this
 * WebView. Launcher.open starts the activity with the URL in its intent.
 */
package com.vd.tebox.player.app.act

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import app.link.StatusBarHelper
import app.link.setOnClick
import app.link.startActivityWithIntent
import app.base.BaseActivity
import iplayer.link.mdisk.terabox.com.R
import ui.binding.FrameProgressBinding

class WebViewActivity : BaseActivity() {
    // Inflates the layout and binds its required views
    private val binding: FrameProgressBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_webview, null, false)
        // missingId moves ahead before each lookup, so a failed lookup names the first absent
        // view. For example, if iv_back and pb exist but webview_container does not, the message
        // names webview_container.
        var missingId = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
        if (ivBack != null) {
            missingId = R.id.pb
            val pb = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb)
            if (pb != null) {
                missingId = R.id.webview_container
                val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.webview_container)
                if (container != null) {
                    // The root is cast to FrameLayout, so the layout's root view must be a
                    // FrameLayout.
                    return@lazy FrameProgressBinding(view as FrameLayout, ivBack, pb, container)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Created with the activity as its context on first access, and only attached to the view tree
     * in setupContent.
     */
    private val webView: WebView by lazy { WebView(this) }
    /**
     * Read once from the launching intent. A missing extra gives null, which setupContent turns
     * into an empty URL.
     */
    private val dataUrl: String? by lazy { intent.getStringExtra("data_url") }

    override fun setupContent() {
        // A failure while styling the status bar is ignored so the page still opens.
        try {
            StatusBarHelper.setLightStatusBar(this)
        } catch (e: Exception) {
        }
        setContentView(binding.rootLayout)

        binding.frameLayout.addView(
            webView,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
        }

        webView.loadUrl(dataUrl ?: "")
    }

    override fun setupListeners() {
        binding.ivBack.setOnClick { finish() }
        webView.webViewClient = object : WebViewClient() {
            // ========== 阶段 1：页面开始加载 ==========
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // 显示进度条
                binding.pb.visibility = View.VISIBLE
                // Starting from 0 keeps the bar from showing the previous page's final progress.
                binding.pb.progress = 0
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // 强制在当前 WebView 中加载，不要跳转到外部浏览器
                view?.loadUrl(url ?: "")
                // Returning true tells the WebView the navigation was already handled by the
                // loadUrl call above.
                return true
            }

            // ========== 阶段 3：页面加载完成 ==========
            override fun onPageFinished(view: WebView?, url: String?) {
                // 隐藏进度条
                binding.pb.visibility = View.GONE
            }
        }

        // 设置 WebChromeClient（控制页面Chrome层）
        webView.webChromeClient = object : WebChromeClient() {
            // ========== 阶段 2：进度更新 ==========
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 更新进度条进度（0-100）
                binding.pb.progress = newProgress
            }
        }
    }

    /**
     * Stores dataUrl under the same data_url key that the activity's dataUrl property reads back.
     */
    object Launcher {
        fun open(act: Activity, dataUrl: String?) {
            act.startActivityWithIntent(
                WebViewActivity::class.java,
                { it.putExtra("data_url", dataUrl) })
        }
    }
}
