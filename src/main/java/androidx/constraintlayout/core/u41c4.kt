package androidx.constraintlayout.core

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

/**
 * Hears the store's answer to acknowledging a purchase; the answer is only logged.
 */
class u41c4 : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", "acknowledge -> " + billingResult.responseCode)
        }
    }
}
