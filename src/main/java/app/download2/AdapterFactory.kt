package app.download2

/**
 * Each call returns a new DownloadListAdapter2; nothing is cached.
 */
object AdapterFactory : Function0<Any> {
    override fun invoke(): Any = DownloadListAdapter2()
}
