/*
 * Singleton factory that returns a new DownloadListAdapter2 on each call.
 */
package app.download2

object AdapterFactory : Function0<DownloadListAdapter2> {
    override fun invoke(): DownloadListAdapter2 = DownloadListAdapter2()
}
