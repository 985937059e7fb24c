// Stand-in for an SDK-internal player that hosts its listeners.
package player

import events.EventFlags

open class PlayerHost(@JvmField val eventSource: Any?)
