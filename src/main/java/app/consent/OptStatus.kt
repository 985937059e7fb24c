/*
 * Two opt states, each paired with the string value it carries.
 */
package app.consent

enum class OptStatus(val value: String) {
    OPT_IN("opted_in"),
    OPT_OUT("opted_out")
}
