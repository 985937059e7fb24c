package com.vd.tebox.player.app

/**
 * One action put off until the next download is submitted; execute runs it once and clears it.
 */
object PendingAction {
    var action: (() -> Unit)? = null

    fun isPending(): Boolean = action != null

    fun execute() {
        val pending = action
        action = null
        pending?.invoke()
    }
}
