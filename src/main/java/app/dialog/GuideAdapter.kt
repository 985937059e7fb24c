package app.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import iplayer.link.mdisk.terabox.com.R
import ui.binding.LottieFrameBinding

/**
 * The browser guide's pages: each plays its Lottie animation (from assets) above its text.
 */
internal class GuideAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    private var items: List<GuideItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<GuideItem>, isNotify: Boolean) {
        this.items = items
        if (isNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_bro_guide, parent, false)
        return BindingViewHolder(
            LottieFrameBinding(root as FrameLayout, root.findViewById(R.id.lottie_view)!!, root.findViewById(R.id.tv_content)!!)
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        holder.binding.animationView.imageAssetsFolder = item.imagesPath
        holder.binding.animationView.setAnimation(item.jsonPath)
        holder.binding.animationView.repeatCount = -1
        holder.binding.animationView.playAnimation()
        holder.binding.messageText.text = item.text
    }
}
