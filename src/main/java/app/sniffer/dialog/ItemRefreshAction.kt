/*
 * Wraps a panel as a no-argument callback that refreshes that panel's selection when invoked.
 */
package app.sniffer.dialog

import app.sniffer.dialog.SnifferDownloadPanel as DownloadGroupAdapter

class ItemRefreshAction(private val item: DownloadGroupAdapter): Function0<Unit> {
    override fun invoke() {
        item.refreshSelection()
    }
}
