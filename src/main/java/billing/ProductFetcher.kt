/*
 * Holds a BillingManager; PurchaseHelper hands it to its purchase query listener.
 */
package billing

class ProductFetcher(
    val manager: BillingManager
)
