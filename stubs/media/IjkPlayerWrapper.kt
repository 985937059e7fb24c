// Stand-in for an SDK-internal media player wrapper.
package media

open class IjkPlayerWrapper
