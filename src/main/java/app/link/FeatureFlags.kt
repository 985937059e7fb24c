/*
 * Keeps two process-wide mutable boolean switches, one defaulting off, one on.
 */
package app.link

object FeatureFlags {
    var forceOpen: Boolean = false
    var reportingEnabled: Boolean = true
}
