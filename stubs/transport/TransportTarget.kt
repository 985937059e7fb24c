// Stand-in for the transport runtime's transport context.
package transport

open class TransportTarget
