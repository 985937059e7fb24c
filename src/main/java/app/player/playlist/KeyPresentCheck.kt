package app.player.playlist

/**
 * 检查 key 是否已存在于 flagsByKey 中
 */
class KeyPresentCheck(
    val owner: PlaylistManager
) : Function1<String, Boolean> {
    /**
     * Only key presence counts, whatever value is stored under it.
     */
    override fun invoke(k: String): Boolean {
        return owner.flagsByKey.containsKey(k)
    }
}
