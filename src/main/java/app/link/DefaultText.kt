/*
 * Holds one process-wide text value that any caller can reassign.
 */
package app.link

object DefaultText {
    var emptyText = ""
        set(value) {
            field = value
        }
}
