/*
 * Hides the history section for an empty list. Otherwise it shows the section, logs an exposure
 * event only when the section was hidden before, and hands the list to the adapter.
 */
package app.home

import androidx.core.view.isVisible
import app.entity.PlayHistoryEntity
import app.link.AnalyticsLogger

class ListObserver(
   val holder: HistorySection
) : (List<PlayHistoryEntity>) -> Unit {

   override fun invoke(list: List<PlayHistoryEntity>) {
      if (list.isEmpty()) {
         holder.binding.root.isVisible = false
      } else {
         if (!holder.binding.root.isVisible) {
            AnalyticsLogger.logEvent("history_expose_and", null)
         }
         holder.binding.root.isVisible = true
         holder.historyAdapter.setItems(list, true)
      }
   }

}
