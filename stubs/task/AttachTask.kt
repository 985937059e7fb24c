// Stand-in for an internal of an ad SDK (a task whose attach step a merged runnable runs on the main thread).
package task

open class AttachTask {
    companion object {
        @JvmStatic fun attach(task: AttachTask) {}
    }
}
