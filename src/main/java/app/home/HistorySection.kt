package app.home

import android.app.Activity
import app.link.startActivityWithIntent
import com.vd.tebox.player.app.act.history.HistoryActivity
import ui.binding.ConstraintRecyclerBinding2

class HistorySection(
   val binding: ConstraintRecyclerBinding2,
   val activity: Activity
) {

   /**
    * Created lazily on first use, for example when ListObserver delivers data.
    */
   val historyAdapter by lazy { HistoryAdapter() }

   fun showAll() {
      activity.startActivityWithIntent(HistoryActivity::class.java)
   }
}
