/*
 * Abstract key whose encoded bytes may be null or may throw an IOException.
 */
package codec

import encoding.KeyContract
import java.io.IOException
import app.core.u464_2

abstract class EncodedKey(flag: Boolean) : u464_2(), KeyContract {
    @Throws(IOException::class)
    abstract override fun getEncoded(): ByteArray?
}
