// Stand-in for an SDK-internal value handed to adshow.AdShowCallback.
package adshow

open class ActivityVideoBinding
