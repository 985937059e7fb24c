// Stand-in for Firebase Messaging's intent service (finishing an intent's task).
package service

import android.content.Intent

open class IntentTaskService {
    open fun finishTask(intent: Intent) {}
}
