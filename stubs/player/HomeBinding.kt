// Stand-in for an SDK-internal player message.
package player

open class HomeBinding
