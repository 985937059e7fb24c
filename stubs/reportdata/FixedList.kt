// Stand-in for Crashlytics' immutable list.
package reportdata

open class FixedList
