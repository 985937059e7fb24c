/*
 * Groups the state of one asynchronous request: the network client, a path predicate, a loading
 * flag, the result callback and the live subscription.
 */
package app.player.playlist

import app.api.ChannelVideoItem
import app.network.NetworkClient
import io.reactivex.disposables.Disposable

class SubtitleSearchState(
    val apiService: NetworkClient,
    val pathChecker: (String) -> Boolean
) {
    var loading = false
    var onResult: ((List<VideoItem>, ChannelVideoItem?) -> Unit)? = null
    var subscription: Disposable? = null
}
