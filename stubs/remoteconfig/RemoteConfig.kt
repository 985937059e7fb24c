// Stand-in for Firebase Remote Config's internal view of itself (config caches, executor, A/B experiments).
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import org.json.JSONArray

open class RemoteConfig(@JvmField val executor: Executor) {
    @JvmField val fetchedConfigs = ConfigCache()
    @JvmField val activatedConfigs = ConfigCache()
    @JvmField var experiments: Experiments? = null

    open class ConfigCache {
        @JvmField var cachedContainerTask: Task<Any?>? = null
        @JvmField val storage = Storage()

        open fun get(): Task<Any?> = cachedContainerTask ?: Tasks.forResult(null)

        open fun put(container: Any?): Task<Any?> = Tasks.forResult(container)
    }

    open class Storage {
        open fun clear() {}
    }

    fun interface Experiments {
        fun replaceAllExperiments(experiments: List<Map<String, String>>)
    }

    companion object {
        @JvmStatic fun toExperimentMaps(experiments: JSONArray): List<Map<String, String>> = emptyList()
    }
}
