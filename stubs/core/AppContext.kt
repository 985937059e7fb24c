// Stand-in for the Facebook SDK's global state (application context, executor, app name).
package core

import android.app.Application
import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppContext {
    @JvmStatic lateinit var application: Application
    @JvmStatic val context: Context get() = application
    @JvmStatic val executor: Executor = Executors.newSingleThreadExecutor()
    @JvmStatic var label: String? = null

    @JvmStatic fun current(): Context = application

    @JvmStatic fun get(): Context = application

    @JvmStatic fun getApplicationContext(): Context = application

    @JvmStatic fun getApplicationId(): String? = null
}
