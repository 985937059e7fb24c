package app.misc

/**
 * The target of TaskDispatcher's last branch, which no caller posts.
 */
class DeferredAction {
    companion object {
        @JvmStatic
        fun fail() {
            throw UnsupportedOperationException()
        }
    }
}
