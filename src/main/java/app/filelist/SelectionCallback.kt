/*
 * Shows the received link's files in the controller's view, then resets selectedIndex to -1 in
 * every case, even when the info is null.
 */
package app.filelist

import app.api.FileLinkInfo

class SelectionCallback(val controller: ItemLoader) : (FileLinkInfo?) -> Unit {
    override fun invoke(info: FileLinkInfo?) {
        if (info != null) {
            controller.getView()?.showFiles(info.files)
        }
        controller.selectedIndex = -1
    }
}
