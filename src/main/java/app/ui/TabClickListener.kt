/*
 * Click handler for one tab of ReportActivity, bound to that tab's position in rbArray. It hides
 * the soft keyboard for every tab except the last, leaves only the clicked tab selected, and shows
 * frameLayout only when the last tab is chosen.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.vd.tebox.player.app.act.ReportActivity

    class TabClickListener(private val index: Int, private val activity: ReportActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            // 选中最后一项以外时收起软键盘
            if (index != activity.rbArray.size - 1) {
                // The keyboard hide is wrapped in try, so a missing input service does not crash
                // the click; the !! then throws and the exception is caught.
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm!!.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Re-clicking the selected tab does nothing. Otherwise exactly one entry in rbArray
            // ends up selected.
            if (activity.selectedIndex != index) {
                activity.selectedIndex = index
                for (i in 0 until activity.rbArray.size) {
                    activity.rbArray.get(i).setSelected(index == i)
                }
                // Only the last tab shows frameLayout. That is also the one tab for which the
                // keyboard is left open above.
                activity.binding.frameLayout.setVisibility(if (index == activity.rbArray.size - 1) View.VISIBLE else View.GONE)

                activity.binding.button.isEnabled = true
                activity.binding.button.alpha = 1.0f
            }
        }
    }
