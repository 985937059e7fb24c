/*
 * Centered dialog that plays the clean animation. Its binding comes lazily from
 * CleanAnimBindingFactory on first use in onCreate, where an AdItem listener is attached to the
 * animation.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialog

class LottieDialog(activity : Activity) : BaseDialog(activity) {
    private val binding = lazy(CleanAnimBindingFactory(this))
    var onDismiss: (() -> Unit)? = null
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContent(Gravity.CENTER, binding.value.rootView)
        binding.value.lottieAnimationView.addAnimatorListener(AdItem(this))
    }
}
