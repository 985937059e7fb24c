// Stand-in for the Facebook SDK's restrictive data filter.
package restrictive

object RestrictedParamsManager {
    @JvmStatic var enabled = false
    @JvmField val restrictedParams: MutableList<ParamFilter> = ArrayList()
    @JvmField val restrictedEvents: MutableList<String> = ArrayList()

    open class ParamFilter(@JvmField val eventName: String, @JvmField var params: Map<String, String>)
}
