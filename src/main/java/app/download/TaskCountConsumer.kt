/*
 * On each tick, advances DownloadManager2's queue. When the active plus waiting count has changed,
 * it stores the new count and passes it to every pending consumer.
 */
package app.download

import io.reactivex.functions.Consumer

object TaskCountConsumer : Consumer<Long> {
    override fun accept(t: Long) {
        DownloadManager2.updateTasks()
        val storage = DownloadManager.storage
        val count = DownloadManager2.activeTasks.size + DownloadManager2.waitingTasks.size
        if (storage.pendingCount != count) {
            storage.pendingCount = count
            for (consumer in storage.pending) {
                consumer.accept(storage.pendingCount)
            }
        }
    }
}
