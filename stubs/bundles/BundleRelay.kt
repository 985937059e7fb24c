// Stand-in for an SDK-internal relay that hands a bundle to its listener.
package bundles

import listeners.BundleListener

open class BundleRelay(@JvmField val listener: BundleListener)
