/*
 * A single test that VisibilityController polls; returning true keeps its view visible.
 */
package app.player.playlist

interface VisibilityCondition {
    fun check(): Boolean
}
