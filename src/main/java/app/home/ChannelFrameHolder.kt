/*
 * Plain RecyclerView holder that wraps a FrameLayout and keeps no other state.
 */
package app.home

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ChannelFrameHolder(layout: FrameLayout) : RecyclerView.ViewHolder(layout)
