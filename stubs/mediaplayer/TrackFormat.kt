// Stand-in for an SDK-internal media format.
package mediaplayer

open class TrackFormat
