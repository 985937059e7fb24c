package app.download

import u3af9.u1228_2

object TaskCountConsumer : u1228_2<Long> {
    /**
     * Advances the queue, then notifies pending consumers only when the active-plus-waiting count
     * changed.
     */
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
