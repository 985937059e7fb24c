package subscription

import app.base.BaseView
import billing.ProductInfo

/**
 * The subscription screen as its presenter sees it: it shows the plans found, or clears them.
 */
interface GestureHelper : BaseView {
    fun bindSubItems(appSubItems: List<ProductInfo>)

    fun refresh()
}
