// Stand-in for the Facebook SDK's global settings.
package sdk

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkConfig {
    @JvmStatic var featureLoggingEnabled = false
    @JvmStatic var featureMonitoringEnabled = false
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic fun getApplicationId(): String? = null

    @JvmStatic fun getExecutor(): Executor = executor
}
