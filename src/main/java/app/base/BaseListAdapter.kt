package app.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items; a null list shows nothing.
 */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    var items: MutableList<T>? = null

    var itemClickCallback: ItemClickCallback? = null

    fun getItem(position: Int): T? = items?.getOrNull(position)

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Replaces the list with a copy of items.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    open fun setItems(items: List<*>?, isNotify: Boolean) {
        this.items = if (items == null) null else ArrayList(items as List<T>)
        if (isNotify) notifyDataSetChanged()
    }

    /**
     * Appends items to the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    fun addData(items: List<*>?, isNotify: Boolean) {
        if (items == null) return
        val list = this.items ?: ArrayList<T>().also { this.items = it }
        list.addAll(items as List<T>)
        if (isNotify) notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        items?.let { if (position in it.indices) it.removeAt(position) }
    }
}
