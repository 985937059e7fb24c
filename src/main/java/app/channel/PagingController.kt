/*
 * Paging state shared by FileUploadTask and its handlers: the network client, the in-flight flag,
 * the page callback, and whether more pages remain.
 */
package app.channel

import app.api.ChannelVideoItem
import com.facebook.internal.u37d3_2
import network.NetworkModule

class PagingController {
    val apiClient by u37d3_2.䂧 { NetworkModule.provideClient() }
    var loading = false
    var callback: Function1<List<ChannelVideoItem>, Unit>? = null
    var hasMore = true
}
