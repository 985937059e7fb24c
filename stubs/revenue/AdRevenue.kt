// Stand-in for an ad SDK's paid-event value (micros, currency, precision) and its listener.
package revenue

open class AdRevenue(@JvmField val valueMicros: Long, @JvmField val currencyCode: String, @JvmField val precision: Int) {
    fun interface Listener {
        fun onRevenue(revenue: AdRevenue)
    }
}
