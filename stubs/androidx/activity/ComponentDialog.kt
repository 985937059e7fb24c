// Stand-in for androidx.activity's ComponentDialog (activity 1.5), which the activity version in the build lacks; the static member is the body of its back-press callback.
package androidx.activity

import android.app.Dialog
import android.content.Context

open class ComponentDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic fun 䇄(dialog: ComponentDialog) {}
    }
}
