/*
 * Pairs the history block binding with its activity and creates a HistoryAdapter lazily on first
 * access.
 */
package app.home

import android.app.Activity
import ui.binding.ConstraintRecyclerBinding2

class HistorySection(
   val binding: ConstraintRecyclerBinding2,
   val activity: Activity
) {

   val historyAdapter by lazy { HistoryAdapter() }
}
