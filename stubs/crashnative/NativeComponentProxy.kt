// Stand-in for Crashlytics' native component proxy.
package crashnative

import java.util.concurrent.atomic.AtomicReference

open class NativeComponentProxy {
    @JvmField val component = AtomicReference<NativeComponent?>()
}
