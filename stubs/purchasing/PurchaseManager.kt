// Stand-in for the Play Billing library's internal purchase manager.
package purchasing

open class PurchaseManager(@JvmField val purchasesListener: purchases.PurchasesCallback)
