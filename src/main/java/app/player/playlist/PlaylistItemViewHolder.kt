/*
 * Holds the compact playlist row's binding, so onBindViewHolder can reach its root, image and two
 * text views.
 */
package app.player.playlist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ImageTwoTextBinding

class PlaylistItemViewHolder(val binding: ImageTwoTextBinding) : RecyclerView.ViewHolder(binding.rootView)
