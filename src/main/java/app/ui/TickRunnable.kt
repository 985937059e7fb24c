package app.ui

/**
 * The posted-task runnable under the name the browser, player, download and vault code use.
 */
typealias TickRunnable = PrivacySpaceSetPwdBinding
