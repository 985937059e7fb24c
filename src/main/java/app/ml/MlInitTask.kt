/*
 * Runs one of three jobs, chosen by mode. Mode 0 only queues a mode 1 task on the shared executor.
 * Mode 1 sets MlState.initStarted before doing any work, so a later run skips it even if this one
 * returned early or failed. It then installs from the settings URL and enables on the tracked
 * activity when the prediction model has a file. Any other mode calls InMobiSdk.b().
 */
package app.ml

import android.app.Activity
import com.facebook.internal.u1f41_2
import com.inmobi.sdk.InMobiSdk
import core.AppContext
import model.MlState
import tracker.ActivityTracker

// mode 0：在线程池中执行 mode 1；mode 1：初始化模型；其他：InMobiSdk.b()
class MlInitTask : Runnable {
    @JvmField
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    override fun run() {
        when (this.mode) {
            0 -> {
                synchronized(MlState::class.java) {
                    AppContext.executor.execute(MlInitTask(1))
                }
                return
            }
            1 -> {
                val ab = MlState.initStarted
                if (!ab.get()) {
                    ab.set(true)
                    try {
                        // A missing settings object or URL ends the run with the flag still set.
                        val settings = u1f41_2.Ⰸ(AppContext.context, false) ?: return
                        val url = settings.ক ?: return
                        MlState.install(url)
                        if (MlState.featureNames.isNotEmpty() || MlState.modelNames.isNotEmpty()) {
                            val model = ModelStore.models[ModelStore.Feature.MTML_APP_EVENT_PREDICTION.toKey()] as? ModelStore.Model
                            val file = model?.file
                            if (file != null) {
                                // The activity is held by a reference that may be empty, in which
                                // case enabling is skipped.
                                val act = ActivityTracker.activityRef?.get() as Activity?
                                if (act != null) {
                                    MlState.enable(act)
                                }
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                }
                return
            }
            else -> {
                InMobiSdk.b()
            }
        }
    }
}
