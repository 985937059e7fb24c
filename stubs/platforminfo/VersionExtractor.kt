// Stand-in for Firebase's platform-info version extractor.
package platforminfo

import android.content.Context

fun interface VersionExtractor {
    fun extract(context: Context): String?
}
