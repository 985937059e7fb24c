/*
 * Forwards animator updates to one of two targets chosen by id. Id 0 fades a FadeController's view
 * using Float values, and any other id drives SplashActivity's progress bar with Int values.
 */
package app.splash

import android.animation.ValueAnimator
import com.vd.tebox.player.app.act.SplashActivity

class SplashAnimationListener(val target: Any, val id: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (id) {
            0 -> {
                target as FadeController
                val value = animation.animatedValue as Float
                target.view.alpha = value
            }
            else -> {
                target as SplashActivity
                val value = animation.animatedValue as Int
                target.binding.progressBar.progress = value
                // Navigation happens only when the value is exactly 100.
                if (value == 100) {
                    target.navigateToMain()
                }
            }
        }
    }
}
