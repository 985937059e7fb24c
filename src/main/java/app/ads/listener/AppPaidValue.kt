/*
 * Holds one paid-event amount with its currency code and precision type.
 */
package app.ads.listener

data class AppPaidValue(val value: Long, val currencyCode: String, val precisionType: Int)
