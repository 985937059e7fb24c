/*
 * On each call, returns the six text views of the speed controller's binding1 as a new array,
 * ordered textView1 to textView6.
 */
package app.player.playlist

import android.widget.TextView

// 下面是倍速浮动框的视图获取
class ProgressViews(
    val binding: PlaybackSpeedController
) : Function0<Array<TextView>> {
    override fun invoke(): Array<TextView> {
        return arrayOf(
            binding.binding1.textView1,
            binding.binding1.textView2,
            binding.binding1.textView3,
            binding.binding1.textView4,
            binding.binding1.textView5,
            binding.binding1.textView6
        )
    }
}
