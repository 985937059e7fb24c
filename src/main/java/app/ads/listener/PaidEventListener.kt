package app.ads.listener

import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue

interface PaidEventListener {
    /**
     * Receives each paid value a loaded ad reports; AdManager forwards it unchanged.
     */
    fun onPaidEvent(paidValue: AppPaidValue)

    /** A paid event of an AdMob ad: its value is already in micros. */
    fun onPaidEvent(source: Any, value: AdValue) {
        onPaidEvent(AppPaidValue(value.valueMicros, value.currencyCode, value.precisionType))
    }

    /** A paid event of a MAX ad: its revenue in USD, reported in micros with precision 0. */
    fun onPaid(source: Any, ad: MaxAd) {
        onPaidEvent(AppPaidValue((ad.revenue * 1000000).toLong(), "USD", 0))
    }
}
