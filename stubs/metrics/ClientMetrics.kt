// Stand-in for the transport runtime's client metrics.
package metrics

open class ClientMetrics
