/*
 * Pushes each FileSizeCalculator size update into ActivityState: it stores the size, clears loaded
 * and shows the formatted size. Visit events are ignored.
 */
package app.home

import app.link.FileSizeCalculator
import app.link.formatFileSize

class CountChangeListener(
   val owner: ActivityState
) : FileSizeCalculator.FileSizeListener {

   override fun onFileVisited() {
   }

   override fun onSizeChanged(size: Long) {
      owner.lastUpdateTime = size
      owner.loaded = false
      owner.binding.sizeText.text = formatFileSize(size, "#")
   }

}
