// Stand-in for Crashlytics' thread record.
package reportdata

open class ThreadInfo(@JvmField val name: String, @JvmField val importance: Int, @JvmField val frames: FixedList)
