package refresh

/**
 * A paged loader; isLoading keeps a second page request from starting while one runs.
 */
open class OnOffsetLoader {
    var isLoading = false
}
