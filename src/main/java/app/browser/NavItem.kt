package app.browser

/**
 * A site shortcut on the browser's start page.
 */
class NavItem(val iconRes: Int, val title: String, val url: String)
