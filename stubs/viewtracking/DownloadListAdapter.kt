// Stand-in for the Facebook SDK's view observer (its activity).
package viewtracking

import java.lang.ref.WeakReference

open class DownloadListAdapter(@JvmField val activityReference: WeakReference<*>)
