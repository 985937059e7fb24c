package subscription

import app.base.DataSource
import app.base.Presenter
import billing.ProductInfo
import billing.PurchaseHelper
import callbacks.LoadCallback

/**
 * Loads the VIP plans into the subscription screen; when billing is not ready the plans are cleared.
 */
class SubsConfigHolder : Presenter<DataSource, GestureHelper>(), BackListener, LoadCallback {
    override fun onBack() {
        PurchaseHelper.queryVipProducts(this)
    }

    override fun onSuccess(products: List<ProductInfo>) {
        view?.bindSubItems(products)
    }

    override fun onFailure() {
        view?.refresh()
    }

    override fun detach() {}
}
