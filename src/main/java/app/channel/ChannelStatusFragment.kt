/*
 * Runs the OpeAccountUploader upload on refresh and refreshes the attached view from its callback.
 */
package app.channel

import app.usersync.OpeAccountUploader

class ChannelStatusFragment : BaseHolderAdapter() {
    override fun detach() = Unit

    override fun refreshItems() {
        OpeAccountUploader.upload { view?.refresh() }
    }
}
