package app.base

interface ItemClickCallback {
    fun onItemClick(position: Int, item: Any?)
}
