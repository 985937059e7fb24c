// Stand-in for an SDK-internal player's media metadata.
package player

open class MediaInfo
