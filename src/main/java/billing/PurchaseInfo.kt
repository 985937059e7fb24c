package billing

/**
 * The plan being bought, the screen it was bought from and the channel uid, kept from the buy tap
 * until the store reports the purchase.
 */
class PurchaseInfo(var productId: String, var source: String, var uid: String) {
    fun clear() {
        productId = ""
        source = ""
        uid = ""
    }
}
