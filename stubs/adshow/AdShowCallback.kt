// Stand-in for an SDK-internal callback that a task kind of com.applovin.exoplayer2.h.u3e86_2 runs.
package adshow

fun interface AdShowCallback {
    fun show(id: String, number: Int, binding: ActivityVideoBinding, dialog: DialogFileDeleteBinding)

    open class Entry(@JvmField val id: String, @JvmField val number: Int)
}
