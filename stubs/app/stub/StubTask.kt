// Stand-in for an internal of an ad SDK (the task whose failure a merged runnable's last branch reports).
package app.stub

open class StubTask {
    companion object {
        @JvmStatic fun fail() {}
    }
}
