// Stand-in for an SDK-internal task computing a value.
package worker

fun interface ItemViewHolder {
    fun compute(): Any?
}
