// Stand-in for an ad SDK's view helper (the member is the body of one of its click listeners).
package ads

open class AdHelper {
    open fun check() {}
}
