// Stand-in for an SDK-internal activity-result handler.
package callback

import androidx.activity.result.ActivityResult

fun interface ResultHandler {
    fun invoke(result: ActivityResult?)
}
