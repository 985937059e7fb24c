package app.player.playlist

import android.widget.TextView

/**
 * Always six entries in fixed order: tagLayout, then firstText through fifthText. Entries may be
 * null.
 */
class TextViewsSupplier(val binding: PlaybackSpeedController) : Function0<Array<TextView?>> {
    override fun invoke(): Array<TextView?> {
        return arrayOf(
            binding.speedBinding.tagLayout,
            binding.speedBinding.firstText,
            binding.speedBinding.secondText,
            binding.speedBinding.thirdText,
            binding.speedBinding.fourthText,
            binding.speedBinding.fifthText
        )
    }
}
