// Stand-in for the Play Billing library's purchases-updated listener, as the merged-lambda classes see it.
package purchases

import com.android.billingclient.api.BillingResult

fun interface PurchasesCallback {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<*>)
}
