// Stand-in for the Facebook SDK's on-device model (its weights).
package model

import transfer.TransferSource

open class Model(@JvmField val weights: Map<String, Any>) : TransferSource() {
    companion object {
        @JvmField val nameMapping: Map<String, String?> = HashMap()
    }
}
