package app.home

import adapter.ItemAdapter
import android.app.Activity
import ui.binding.RecyclerTitleBinding

class ChannelSection(
   val binding: RecyclerTitleBinding,
   val activity: Activity
) {

   var onBound: (() -> Unit)? = null

   var itemAdapter: ItemAdapter? = null

   /**
    * Created on first access; each section owns one adapter.
    */
   val channelAdapter by lazy {
      ChannelAdapter()
   }

}
