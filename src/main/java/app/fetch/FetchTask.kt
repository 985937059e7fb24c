package app.fetch

/**
 * Looks up the download address of one file. state is 0 before start and 1 once started; the
 * callback gets the task and its result.
 */
abstract class FetchTask(val fileId: String, val callback: (FetchTask, FetchResult) -> Unit) {
    var state = 0

    abstract fun start()
}
