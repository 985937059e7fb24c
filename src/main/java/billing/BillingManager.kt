/*
 * Wraps a Play Billing client: it connects to the store, queries product details and owned
 * purchases, and acknowledges completed purchases while logging a success event built from
 * PurchaseHelper's cached state. The client is built once in init with a purchases-updated
 * listener. connect() must succeed before the queries return data, and a successful setup itself
 * starts PurchaseHelper's product and purchase queries. A lost connection is retried from the main
 * looper after a delay.
 */
package billing

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dispatch.ViewDispatcher
import app.link.AnalyticsLogger
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.vd.tebox.player.app.TheApplication
import org.json.JSONObject

class BillingManager(application: TheApplication) {
    val billingClient: BillingClient
    /**
     * Main-looper handler used only to schedule the reconnect after the service disconnects.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val billingCallback: androidx.core.view.inputmethod.u41c4

    val consumeCallback = androidx.constraintlayout.core.u41c4()

    /**
     * Both listeners receive a reference to this manager, so they are created here, before the
     * client is built with the purchases-updated one; pending purchases are enabled on the
     * builder.
     */
    init {
        val purchasesUpdatedListener = com.applovin.impl.adview.activity.b.u1228_2(this, 14)
        billingCallback = androidx.core.view.inputmethod.u41c4(this, 12)
        billingClient = BillingClient.newBuilder(application).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // Only purchases in the PURCHASED state (1) go on; pending or unspecified purchases are
        // ignored.
        if (purchase.purchaseState != 1) {
            return
        }
        val json = JSONObject(purchase.originalJson)
        // A missing "acknowledged" field counts as already acknowledged, so nothing is logged or
        // sent.
        if (!json.optBoolean("acknowledged", true)) {
            val cachedState = PurchaseHelper.cachedState
            // The analytics event is logged only when a product id was cached; the acknowledgement
            // below is sent either way.
            if (cachedState.productId.length != 0) {
                val productId = cachedState.productId
                // Each plan matches either its fixed store id or the id held by PurchaseHelper,
                // and both give the same label; an unmatched id gives an empty label.
                val type = if (productId == "weekly_premium" || productId == PurchaseHelper.weeklyProductId) {
                    "weekly"
                } else if (productId == "yearly_premium" || productId == PurchaseHelper.yearlyProductId) {
                    "yearly"
                } else if (productId == "permanent_premium" || productId == PurchaseHelper.permanentProductId) {
                    "lifetime"
                } else {
                    ""
                }
                // Amounts are fixed strings per id, e.g. "yearly_premium" gives "6.99" while
                // PurchaseHelper.yearlyProductId gives "11.99"; if a PurchaseHelper id equalled a
                // fixed id, the earlier branch would win.
                val amount = when (productId) {
                    "weekly_premium" -> "0.99"
                    PurchaseHelper.weeklyProductId -> "1.99"
                    "yearly_premium" -> "6.99"
                    PurchaseHelper.yearlyProductId -> "11.99"
                    "permanent_premium" -> "9.99"
                    PurchaseHelper.permanentProductId -> "19.99"
                    else -> ""
                }
                val source = cachedState.source
                AnalyticsLogger.logEvent(
                    "premium_suc",
                    mapOf(
                        "value" to type,
                        "source" to source,
                        "uid" to cachedState.uid,
                        "Amount" to amount
                    )
                )
                if (source == "accelerate") {
                    AnalyticsLogger.logEvent("premium_suc_accelerate", null)
                }
            }
            // The token is read from "token", falling back to "purchaseToken".
            val token = json.optString("token", json.optString("purchaseToken"))
            if (token == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
            // The acknowledgement result is delivered to consumeCallback.
            billingClient.acknowledgePurchase(params, consumeCallback)
        }
    }

    /**
     * Each purchase the store reports is acknowledged; the purchases listener then reports the latest
     * completed one to the backend.
     */
    fun handlePurchase(purchase: Purchase) = acknowledgePurchase(purchase)

    fun isReady(): Boolean {
        return billingClient.isReady
    }

    /**
     * Each AppProduct becomes one product entry with its id and type, in list order; the details
     * arrive asynchronously on callback.
     */
    fun queryProductDetails(products: List<AppProduct>, callback: android.support.v4.media.AppUtils) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        for (product in products) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.id)
                    .setProductType(product.type)
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient.queryProductDetailsAsync(params, callback)
    }

    fun queryPurchases(productType: String, callback: PurchasesResponseListener) {
        billingClient.queryPurchasesAsync(productType, callback)
    }

    /**
     * Returns at once when already connected or while an attempt is in progress (state 1), so
     * repeated calls start at most one connection attempt.
     */
    fun connect() {
        if (isReady()) {
            return
        }
        // Already connecting
        if (billingClient.connectionState == 1) {
            return
        }
        val stateListener = object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                val debug = com.facebook.internal.u37d3_2.ᓕ
                if (debug) {
                    Log.e("network_disk", "onBillingServiceDisconnected ----")
                }
                // Retry the connection later
                mainHandler.postDelayed(ViewDispatcher(this@BillingManager, 5), 10000L)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val msg = "onBillingSetupFinished -> " + billingResult.responseCode
                if (com.facebook.internal.u37d3_2.ᓕ) {
                    Log.i("network_disk", msg)
                }
                // Only response code 0 (OK) loads the product details and in-app purchases; any
                // other code is logged and nothing is retried here.
                if (billingResult.responseCode == 0) {
                    PurchaseHelper.queryVipProducts(null)
                    PurchaseHelper.queryInAppPurchases()
                }
            }
        }
        billingClient.startConnection(stateListener)
    }
}
