/*
 * Paged file listings fetched by shared link or by user and optional directory, each delivered to
 * an optional callback.
 */
package app.filelist

import app.api.FileLinkInfo
import app.base.DataSource

interface NetDiskApi : DataSource {
    fun getLinkFiles(linkId: String, currentPage: Int, pageSize: Int, callback: ((FileLinkInfo?) -> Unit)?)

    fun getUserFiles(uid: String, dirId: String?, currentPage: Int, pageSize: Int, callback: ((FileLinkInfo?) -> Unit)?)
}
