package app.home

import android.app.Activity
import io.reactivex.disposables.Disposable
import ui.binding.RecyclerTitleBinding

class ChannelSection(
   val binding: RecyclerTitleBinding,
   val activity: Activity
) {

   var onBound: (() -> Unit)? = null

   var itemAdapter: ChannelAdapter? = null

   /**
    * Created on first access; each section owns one adapter.
    */
   val channelAdapter = lazy {
      ChannelAdapter()
   }

   /**
    * The running channel load, disposed when the next one starts.
    */
   var pending: Disposable? = null
}
