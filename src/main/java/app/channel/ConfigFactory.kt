/*
 * Supplies a new ShareFileAdapter with its footer enabled on every call.
 */
package app.channel

import app.filelist.ShareFileAdapter

object ConfigFactory : Function0<ShareFileAdapter> {

    override fun invoke(): ShareFileAdapter = ShareFileAdapter().apply {
        hasFooter = true
    }
}
