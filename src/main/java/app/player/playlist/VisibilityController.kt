/*
 * Shows its view when at least one registered condition passes and sets it to GONE otherwise.
 * Checking stops at the first passing condition.
 */
package app.player.playlist

import android.view.View

class VisibilityController(val view: View) : Task2 {
    val conditions: ArrayList<VisibilityCondition> = ArrayList()

    override fun run() {
        // Starting from gone means an empty conditions list always hides the view.
        var gone = true
        for (condition in conditions) {
            if (condition.check()) {
                gone = false
                break
            }
        }
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
