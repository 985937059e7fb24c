// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a wrapped callback).
package listeners

import callbacks.Callback

open class KProperty(@JvmField val callback: Callback)
