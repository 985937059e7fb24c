package app.player.playlist

import app.api.FileLinkInfo
import app.link.toMediaItemFromFile
import app.usersync.PairHolder
import io.reactivex.functions.Function

/**
 * 结果映射
 * 将返回的数据映射为播放列表
 */
class ResultMapper(
    val host: SubtitleSearchState,
    val category: String
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // Any input other than FileLinkInfo throws ClassCastException.
        val base = t as FileLinkInfo

        val mediaItems = base.files.orEmpty().mapNotNull { file ->
            val filterKey = file.path ?: ""

            // 跳过检查器命中的条目
            val mediaItem = if (!host.pathChecker(filterKey)) {
                file.toMediaItemFromFile("", category)
            } else null

            // Every item that is kept is marked selected.
            mediaItem?.also { it.selected = true }
        }

        // The next page starts after the last of base.files, not of the filtered mediaItems.
        val selectedIndex = base.files?.lastOrNull()

        return PairHolder(mediaItems, selectedIndex)
    }
}
