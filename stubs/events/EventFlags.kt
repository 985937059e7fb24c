// Stand-in for an SDK-internal player's set of event flags.
package events

open class EventFlags
