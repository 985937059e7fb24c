/*
 * View contract for showing channel bucket sets and history video items.
 */
package app.home

import app.base.BaseView
import app.link.VideoBucketSet
import app.link.VideoItem

interface HistoryView : BaseView {

   fun showChannels(list: List<VideoBucketSet>)

   fun showHistory(list: List<VideoItem>)

}
