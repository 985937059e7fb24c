package app.player.playlist

import android.widget.TextView

// 下面是倍速浮动框的视图获取
class ProgressViews(
    val binding: PlaybackSpeedController
) : Function0<Array<TextView>> {
    override fun invoke(): Array<TextView> {
        // The order is fixed: view1 to view6 map to indices 0 to 5.
        return arrayOf(
            binding.speed2Binding.view1,
            binding.speed2Binding.view2,
            binding.speed2Binding.view3,
            binding.speed2Binding.view4,
            binding.speed2Binding.view5,
            binding.speed2Binding.view6
        )
    }
}
