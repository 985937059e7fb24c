package androidx.privacysandbox.ads.adservices.adselection

import java.util.concurrent.Executor

// Merged-lambda class; kind 2 runs each task on the calling thread.
class u1228_2(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
