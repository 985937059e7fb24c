// Stand-in for an SDK-internal file transfer (a slave waiting for its file).
package transfer

import java.io.File

open class FileTransfer {
    open class Slave {
        @JvmField var source: TransferSource? = null
        @JvmField var file: File? = null
        @JvmField var onReady: Runnable? = null
    }
}
