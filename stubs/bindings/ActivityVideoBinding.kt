// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name.
package bindings

import storage.EventDatabase

open class ActivityVideoBinding(@JvmField val xml: Int, @JvmField val flags: Int, @JvmField val database: EventDatabase)
