// Stand-in for Firebase Performance's memory gauge.
package gauges

import timing.Timestamp

open class MemoryMetricCollector {
    @JvmField val memoryMetricReadings: MutableList<Any> = ArrayList()

    open fun readMemoryMetric(time: Timestamp): Any? = null
}
