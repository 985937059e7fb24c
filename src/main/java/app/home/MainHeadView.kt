/*
 * Builds the home header from view_main_head and exposes its VIP banner, channel and history
 * sections, tab menu container and two tab buttons. The binding and both sections are lazy, so the
 * first access inflates the layout and checks every required view. openVideoFiles and openFolders
 * mark the tab and then notify onTabSelected with 0 or 1. measureHeight estimates the header
 * height from the section count and from which blocks are visible.
 */
package app.home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.link.dpToPx
import com.vd.tebox.player.app.widget.LexendTextView
import ui.binding.ConstraintRecyclerBinding2
import ui.binding.HomeSectionBinding
import ui.binding.RecyclerTitleBinding
import iplayer.link.mdisk.terabox.com.R

class MainHeadView(val activity: Activity) {

   private companion object {
      /**
       * measureHeight uses 66dp while sections has at most two entries and 136dp from three
       * entries on.
       */
      const val OUTER_HEIGHT_DP = 66
      const val OUTER_HEIGHT_EXPANDED_DP = 136
   }

   /**
    * The layout inflates on first use, and the sections read from it, so touching any of them
    * inflates it too.
    */
   val binding by lazy {
      inflateBinding()
   }

   val vipBanner by lazy {
      binding.layoutVipBanner
   }

   val channelSection by lazy {
      ChannelSection(binding.layoutChannel, activity)
   }

   val historySection by lazy {
      HistorySection(binding.layoutHistory, activity)
   }

   var onDismiss: (() -> Unit)? = null

   /**
    * Starts with a single vault tab titled from t_personal_vault.
    */
   val tabs = arrayListOf<TabItem>().apply {
      add(TabItem(activity.getString(R.string.t_personal_vault)))
   }

   var onHeightChanged: ((Int) -> Unit)? = null

   val sections = arrayListOf<SectionItem>()

   fun measureHeight(): Int {
      // Example with two sections, both blocks visible and history not yet laid out: 66 + 96 + 196
      // + 190, about 548dp in pixels.
      return (if (sections.size <= 2) OUTER_HEIGHT_DP.dpToPx() else OUTER_HEIGHT_EXPANDED_DP.dpToPx()) +
         96.dpToPx() +
            (if (historySection.binding.root.visibility == View.VISIBLE) {
               // Before layout, the height is 0, so 196dp is assumed.
               historySection.binding.root.height.takeIf {
                  it > 0
               } ?: 196.dpToPx()
            } else {
               0
            }) +
               (if (channelSection.binding.root.visibility == View.VISIBLE) 190.dpToPx() else 0)
   }

   /**
    * Values 0 and 1 select exactly one tab button. Any other value deselects both buttons and
    * hides the folder icon.
    */
   fun selectTab(i: Int) {
      binding.layoutVideoFile.isSelected = i == 0
      binding.layoutFolder.isSelected = i == 1

      binding.ivFolderEle.isVisible = i == 1
   }

   val videoSection get() = historySection

   val headBinding get() = binding

   val menuContainer get() = binding.menuContainer

   val menuArray get() = tabs

   /**
    * Told the list tab (0 videos, 1 folders) that the header's tabs pick.
    */
   var onTabSelected: ((Int) -> Unit)? = null

   /**
    * The tab is marked before the listener runs, so the callback sees the new selection already
    * applied.
    */
   fun openVideoFiles() {
      selectTab(0)
      onTabSelected?.invoke(0)
   }

   fun openFolders() {
      selectTab(1)
      onTabSelected?.invoke(1)
   }

   // Inflates view_main_head and fails with the name of the first required view that is missing.
   private fun inflateBinding(): HomeSectionBinding {
      // The view is inflated with no parent, so the root's layout attributes from the XML are
      // ignored.
      val view = activity.layoutInflater.inflate(R.layout.view_main_head, null, false)
      val ivFolderEle = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_folder_ele)
         ?: throw missingView(view, R.id.iv_folder_ele)
      // Inner views are looked up inside each included block, which lets both blocks reuse the
      // tv_viewall id.
      val channelView = ViewBindings.findChildViewById<View>(view, R.id.layout_channel)
         ?: throw missingView(view, R.id.layout_channel)
      val rvChannel = ViewBindings.findChildViewById<RecyclerView>(channelView, R.id.rv_channel)
         ?: throw missingView(channelView, R.id.rv_channel)
      val channelViewAll = ViewBindings.findChildViewById<TextView>(channelView, R.id.tv_viewall)
         ?: throw missingView(channelView, R.id.tv_viewall)
      val layoutChannel = RecyclerTitleBinding(channelView as ConstraintLayout, rvChannel, channelViewAll)
      val layoutFolder = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_folder)
         ?: throw missingView(view, R.id.layout_folder)
      val historyView = ViewBindings.findChildViewById<View>(view, R.id.layout_history)
         ?: throw missingView(view, R.id.layout_history)
      val rvHistory = ViewBindings.findChildViewById<RecyclerView>(historyView, R.id.rv_history)
         ?: throw missingView(historyView, R.id.rv_history)
      val historyViewAll = ViewBindings.findChildViewById<TextView>(historyView, R.id.tv_viewall)
         ?: throw missingView(historyView, R.id.tv_viewall)
      val layoutHistory = ConstraintRecyclerBinding2(historyView as ConstraintLayout, rvHistory, historyViewAll)
      val layoutVideoFile = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_video_file)
         ?: throw missingView(view, R.id.layout_video_file)
      val layoutVipBanner = ViewBindings.findChildViewById<CardView>(view, R.id.layout_vip_banner)
         ?: throw missingView(view, R.id.layout_vip_banner)
      val menuContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.menu_container)
         ?: throw missingView(view, R.id.menu_container)
      // This view is only checked for presence; HomeSectionBinding does not take it.
      ViewBindings.findChildViewById<LexendTextView>(view, R.id.tv_unlock_features)
         ?: throw missingView(view, R.id.tv_unlock_features)
      // Casts throw ClassCastException unless the root is a LinearLayout.
      return HomeSectionBinding(
         view as LinearLayout,
         ivFolderEle,
         layoutChannel,
         layoutFolder,
         layoutHistory,
         layoutVideoFile,
         layoutVipBanner,
         menuContainer
      )
   }

   private fun missingView(view: View, id: Int): NullPointerException {
      return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
   }

}
