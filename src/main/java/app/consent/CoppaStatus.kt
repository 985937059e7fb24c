/*
 * Three COPPA states, each holding a nullable Boolean where null means not set.
 */
package app.consent

enum class CoppaStatus(val value: Boolean?) {
    COPPA_ENABLED(true),
    COPPA_DISABLED(false),
    COPPA_NOTSET(null)
}
