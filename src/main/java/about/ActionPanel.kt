package about

/**
 * A panel with one action; a click on it runs onActionClick, if set.
 */
class ActionPanel {
    var onActionClick: (() -> Unit)? = null
}
