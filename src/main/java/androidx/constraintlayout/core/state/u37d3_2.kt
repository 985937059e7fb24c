package androidx.constraintlayout.core.state

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

// Merged-lambda class; kind 27 answers 403 once the service-binding task ends, whatever its outcome.
class u37d3_2(@JvmField val kind: Int) : Continuation<Int, Int> {
    override fun then(task: Task<Int>): Int = 403
}
