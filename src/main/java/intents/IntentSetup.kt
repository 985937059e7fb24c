package intents

import android.content.Intent

/**
 * Puts the screen mode into the intent that starts it.
 */
class IntentSetup(private val mode: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("mode", mode)
    }
}
