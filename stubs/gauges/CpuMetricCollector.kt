// Stand-in for Firebase Performance's CPU gauge.
package gauges

import timing.Timestamp

open class CpuMetricCollector {
    @JvmField val cpuMetricReadings: MutableList<Any> = ArrayList()

    open fun readCpuMetric(time: Timestamp): Any? = null
}
