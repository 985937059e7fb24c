/*
 * Returns the "facebook_ml" directory under the app's files directory, creating it if needed, or
 * null if it cannot be created.
 */
package app.ml

import androidx.annotation.RestrictTo
import core.AppContext
import java.io.File

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object MlModelDir {
    @JvmStatic
    fun dir(): File? {
        val file = File(AppContext.application.filesDir, "facebook_ml/")
        if (!file.exists() && !file.mkdirs()) {
            return null
        }
        return file
    }
}
