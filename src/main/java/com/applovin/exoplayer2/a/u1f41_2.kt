package com.applovin.exoplayer2.a

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import remoteconfig.RemoteConfig

// Merged-lambda class. Kind 4 runs once the fetched and activated config tasks have both settled:
// a fetched config is activated and the experiments updated (u40a7_2 kind 12); without one the
// answer is false.
class u1f41_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> {
        val remoteConfig = first as RemoteConfig
        val fetched = second as Task<*>
        if (!fetched.isSuccessful || fetched.result == null) return Tasks.forResult(false)
        return remoteConfig.activatedConfigs.put(fetched.result)
            .continueWith(remoteConfig.executor, u40a7_2(remoteConfig, 12))
    }
}
