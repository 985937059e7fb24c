// Stand-in for Firebase Performance's timer (wall and clock time).
package timing

open class BaseActivity(@JvmField val wallTime: Long, @JvmField val clockTime: Long)
