// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (the one service implementation).
package providers

import services.ItemViewHolder

open class AdCache : ItemViewHolder
