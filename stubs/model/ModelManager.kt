// Stand-in for the Facebook SDK's model manager (a slave model waiting for its rule file).
package model

import transfer.FileTransfer

open class ModelManager {
    open class SlaveModel(@JvmField val name: String, @JvmField val id: Int, @JvmField val url: String?) : FileTransfer.Slave()
}
