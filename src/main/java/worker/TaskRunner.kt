package worker

import app.core.UiTaskRunnable
import app.link.ToastHelper

/**
 * The one thread that takes queued toasts and hands each to the main thread; started once by the
 * application.
 */
class TaskRunner private constructor() : Thread(UiTaskRunnable(ToastHelper, 3), "toast-queue") {
    companion object {
        private val instance = TaskRunner()

        @JvmStatic
        fun getInstance() = instance
    }
}
