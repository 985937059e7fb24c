/*
 * Process-wide mutable switch whose annotation limits it to the library group.
 */
package app.restrict

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RestrictFlags {
    /** 库内部使用的开关，默认关闭。 */
    @JvmField
    var enabled: Boolean = false
}
