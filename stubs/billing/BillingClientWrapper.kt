// Stand-in for an SDK's Play Billing wrapper (its known SKUs and details query).
package billing

open class BillingClientWrapper {
    @JvmField val purchaseSkus: MutableList<String> = ArrayList()

    open fun queryDetails(skus: ArrayList<String>, then: Runnable) {}
}
