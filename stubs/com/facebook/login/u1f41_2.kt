// Stand-in for an internal that the billing manager's purchases callback implements (its purchases listener).
package com.facebook.login

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

open class u1f41_2 {
    fun interface u3e5_2 {
        fun ረ(billingResult: BillingResult, purchases: MutableList<Purchase>)
    }
}
