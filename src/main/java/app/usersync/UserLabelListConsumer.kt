/*
 * Makes a received label list the pending list and uploads it; an empty list changes nothing.
 */
package app.usersync

import app.api.UserLabel
import io.reactivex.functions.Consumer

object UserLabelListConsumer : Consumer<Any?> {
    override fun accept(value: Any?) {
        val labels = value as List<UserLabel>
        if (labels.isEmpty()) return
        
        // The cast keeps the same list object, so later saveLabels calls add to it.
        UserLabelStore.pendingLabels = labels.let { it as MutableList }
        
        OpeAccountUploader.upload(null)
    }
}
