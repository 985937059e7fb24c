/*
 * Writes the two received ints into the task's width and height, in that order.
 */
package app.download2

import app.entity.DownloadRecordEntity

internal class ProgressUpdateLambda(
    adapter: DownloadListAdapter2,
    private val task: DownloadRecordEntity
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        task.width = p1
        task.height = p2
    }
}
