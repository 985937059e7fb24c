// Stand-in for an SDK-internal type that the outlined helpers of android.support.v4.media name (a code with its name).
package entries

open class NamedCode(@JvmField val code: Int, @JvmField val name: String)
