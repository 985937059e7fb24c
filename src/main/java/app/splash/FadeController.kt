package app.splash

import android.view.View

/**
 * The view a fade animation (SplashAnimationListener id 0) drives the alpha of.
 */
class FadeController(val view: View)
