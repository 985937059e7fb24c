package app.player.playlist

import android.widget.TextView

/**
 * Always six entries in fixed order: the landscape panel's firstText through sixthText.
 */
class TextViewsSupplier(val binding: PlaybackSpeedController) : Function0<Array<TextView>> {
    override fun invoke(): Array<TextView> {
        return arrayOf(
            binding.binding2.firstText,
            binding.binding2.secondText,
            binding.binding2.thirdText,
            binding.binding2.fourthText,
            binding.binding2.fifthText,
            binding.binding2.sixthText
        )
    }
}
