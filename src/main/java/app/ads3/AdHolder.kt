package app.ads3

import android.view.ViewGroup

/**
 * A place for a cached native ad: the container it is shown in, the slot it is taken from
 * (`nativeList`, `nativePlay`) and the page it is on.
 */
class AdHolder(val host: ViewGroup) {
    var request = ""
    var cache = ""
}
