/*
 * Sets the stored size to zero, shows it formatted, then starts a new thread built from the
 * activity.
 */
package app.home

import app.link.formatFileSize

class ResetCountAction(
   val owner: ActivityState
) : () -> Unit {

   override fun invoke() {
      owner.lastUpdateTime = 0L
      owner.binding.sizeText.text = formatFileSize(0L, "#")
      Thread(androidx.appcompat.widget.u3e68_2(owner.activity, 29)).start()
   }

}
