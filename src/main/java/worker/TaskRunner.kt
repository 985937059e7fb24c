package worker

import app.core.UiTaskRunnable
import app.link.ToastHelper

/**
 * The one thread that takes queued toasts and hands each to the main thread; the application
 * starts it, and a later start finds it running and does nothing.
 */
class TaskRunner private constructor() : Thread(UiTaskRunnable(ToastHelper, 3), "toast-queue") {
    init {
        isDaemon = true
    }

    @Synchronized
    override fun start() {
        if (state == State.NEW) super.start()
    }

    companion object {
        private val instance = TaskRunner()

        @JvmStatic
        fun getInstance() = instance
    }
}
