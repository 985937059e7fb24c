package quanerel

import android.content.Intent

/**
 * Puts the screen mode into the intent that starts a vault screen.
 */
class ModeIntentAction(val mode: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("mode", mode)
    }
}
