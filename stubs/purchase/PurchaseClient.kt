// Stand-in for Play Billing's client (its purchases-updated listener).
package purchase

import com.android.billingclient.api.PurchasesUpdatedListener

interface PurchaseClient {
    interface UpdateListener : PurchasesUpdatedListener
}
