// Stand-in for Firebase Messaging's wakeful-intent helper.
package fcm

import android.content.Intent

object WakefulIntents {
    @JvmStatic fun completeIntent(intent: Intent?) {}
}
