/*
 * Receives a mapped pair of video items and optional seek info. It clears the host's loading flag,
 * then passes both values to the host's onResult callback when one is set.
 */
package app.player.playlist

import app.api.ChannelVideoItem
import app.usersync.PairHolder
import io.reactivex.functions.Consumer

/**
 * 结果消费
 * 接收转换后的数据并回调
 */
class ResultConsumer<T : Any>(
    val host: SubtitleSearchState
) : Consumer<T> {

    override fun accept(t: T) {
        @Suppress("UNCHECKED_CAST")
        val pair = t as PairHolder<MutableList<VideoItem>, ChannelVideoItem?>
        val (mediaItems, seekInfo) = pair.first to pair.second

        // 标记加载结束
        host.loading = false

        // 回调结果
        when (val cb = host.onResult) {
            null -> {}
            else -> cb.invoke(mediaItems, seekInfo)
        }
    }
}
