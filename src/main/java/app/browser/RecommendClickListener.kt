/*
 * Opens a tapped recommended NavItem through searchCallback and logs its title as an analytics
 * event.
 */
package app.browser

import app.link.AnalyticsLogger
import app.base.ItemClickCallback

class RecommendClickListener(private val owner: HomeController) : ItemClickCallback {

    override fun onItemClick(position: Int, item: Any?) {
        val navItem = item as NavItem? ?: return
        owner.searchCallback?.onLinkSelected(navItem.url)

        val params = HashMap<String, String>()
        params["value"] = navItem.title
        AnalyticsLogger.logEvent("browser_recommend_click_and", params)
    }
}
