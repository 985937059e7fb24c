// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (an event database).
package storage

open class EventDatabase
