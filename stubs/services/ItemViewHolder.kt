// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a service loaded by ServiceLoader).
package services

interface ItemViewHolder
