// Stand-in for the Facebook SDK's background executor.
package executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object BackgroundExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic fun getExecutor(): Executor = executor
}
