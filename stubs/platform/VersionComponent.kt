// Stand-in for Firebase's platform-info version component (its extractor).
package platform

import android.content.Context

interface VersionComponent {
    fun interface VersionExtractor {
        fun extract(context: Context): String?
    }
}
