package setup

/**
 * Process-wide start flags; the application sets each before scheduling the work it guards.
 */
object SetupState {
    var initialized = false
}
