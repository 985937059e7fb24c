package app.base

fun interface OnItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}
