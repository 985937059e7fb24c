package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Closes the animation dialog when its animation ends, then runs its onDismiss.
 */
class AdItem(private val dialog: LottieDialog) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismiss()
        dialog.onDismiss?.invoke()
    }
}
