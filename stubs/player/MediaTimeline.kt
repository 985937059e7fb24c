// Stand-in for an SDK-internal player's per-source timeline.
package player

open class MediaTimeline
