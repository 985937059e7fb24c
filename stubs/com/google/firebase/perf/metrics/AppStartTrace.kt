// Stand-in for Firebase Performance's app start trace (not served): its timers, session and transport.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.v1.TraceMetric
import perf.ProcessState
import timing.BaseActivity

open class AppStartTrace(@JvmField val 㔮: Transport, @JvmField val எ: Session) {
    @JvmField var ᑘ = BaseActivity(0, 0)
    @JvmField var Ѥ = BaseActivity(0, 0)
    @JvmField var ൕ = BaseActivity(0, 0)

    open fun 䇄(): BaseActivity = BaseActivity(0, 0)

    fun interface Transport {
        fun ϥ(metric: TraceMetric, state: ProcessState)
    }

    fun interface Session {
        fun 䇄(): Any?
    }
}
