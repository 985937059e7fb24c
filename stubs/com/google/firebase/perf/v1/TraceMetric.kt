// Stand-in for Firebase Performance's trace metric (not served).
package com.google.firebase.perf.v1

open class TraceMetric {
    open class Builder {
        open fun setName(name: String): Builder = this
        open fun 㺆(startUs: Long): Builder = this
        open fun ᅬ(durationUs: Long): Builder = this
        open fun ረ(subtraces: List<TraceMetric>): Builder = this
        open fun ϥ(session: Any?): Builder = this
        open fun build(): TraceMetric = TraceMetric()
    }

    companion object {
        @JvmStatic fun newBuilder(): Builder = Builder()
    }
}
