// Stand-in for the Facebook SDK's model store (its models by task).
package app.ml

import java.io.File

object ModelStore {
    @JvmField val models: MutableMap<String, Any?> = HashMap()

    enum class Feature {
        MTML_APP_EVENT_PREDICTION;

        fun toKey(): String = name
    }

    open class Model(@JvmField val file: File?)
}
