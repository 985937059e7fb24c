// Stand-in for an SDK-internal bundle listener.
package listeners

import android.os.Bundle

fun interface BundleListener {
    fun onBundle(bundle: Bundle?)
}
