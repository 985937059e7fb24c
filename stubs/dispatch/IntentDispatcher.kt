// Stand-in for Firebase Messaging's broadcast processor (binding to the messaging service).
package dispatch

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object IntentDispatcher {
    @JvmStatic val sharedState = Any()

    @JvmStatic fun dispatch(context: Context?, intent: Intent?): Task<Int> = Tasks.forResult(-1)
}
