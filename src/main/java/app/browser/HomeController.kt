package app.browser

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import iplayer.link.mdisk.terabox.com.R
import java.util.concurrent.Future
import ui.binding.BrowserNavBinding

/**
 * The browser's start page: the search bar (collapsed or expanded into the input) and the grid of
 * site shortcuts. A picked link or typed text goes to searchCallback.
 */
class HomeController(val binding: BrowserNavBinding, val activity: Activity) {

    val suggestions = NativeMenuAdapter()

    /**
     * The sites whose pages SniffWebViewClient handles specially (youtube.com, which it skips, and
     * adult sites left aside); no other list of them is in the code.
     */
    val sites = listOf(
        NavItem(R.mipmap.ic_common_video, "Instagram", "https://www.instagram.com/"),
        NavItem(R.mipmap.ic_common_video, "Vimeo", "https://vimeo.com/"),
        NavItem(R.mipmap.ic_common_video, "Dailymotion", "https://www.dailymotion.com/"),
        NavItem(R.mipmap.ic_common_video, "Pinterest", "https://www.pinterest.com/")
    )
    var searchCallback: UrlCallback? = null
    var navItems: NavLoader? = null

    /**
     * True while the expanded input is the state set by showInput, so back does not collapse it.
     */
    var inputShown = false

    /**
     * The clear icon shows only while the input holds text.
     */
    fun updateClearButtons() {
        binding.ivInputClear.visibility = if (binding.searchInput.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun showInput(shown: Boolean) {
        inputShown = shown
        binding.ivDuckduck.visibility = if (shown) View.GONE else View.VISIBLE
        binding.flSearch.visibility = if (shown) View.GONE else View.VISIBLE
        binding.layoutInput.visibility = if (shown) View.VISIBLE else View.GONE
    }

    fun setVisible(visible: Boolean) = showInput(visible)

    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
    }

    /**
     * A running load of the start page's items; its callback is dropped when the page goes away.
     */
    class NavLoader {
        var task: Future<*>? = null
        var callback: Any? = null
        var paused = false
    }
}
