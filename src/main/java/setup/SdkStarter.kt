package setup

/**
 * Runs SDK set-up work on its own thread, so onCreate does not wait for it.
 */
class SdkStarter {
    fun start(task: Runnable) {
        Thread(task, "sdk-starter").start()
    }
}
