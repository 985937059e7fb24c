// Stand-in for the transport runtime's protobuf encoder.
package encoding

import java.io.OutputStream

object ProtoEncoders {
    @JvmField val ENCODER = Encoder { _, _ -> }

    fun interface Encoder {
        fun encode(value: Any, out: OutputStream)
    }
}
