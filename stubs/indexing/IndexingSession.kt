// Stand-in for the Facebook SDK's codeless indexing state.
package indexing

import java.util.concurrent.atomic.AtomicBoolean

object IndexingSession {
    @JvmStatic var deviceSessionId: String? = null
    @JvmField val indexingEnabled = AtomicBoolean(false)
}
