// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name.
package model

open class Entry
