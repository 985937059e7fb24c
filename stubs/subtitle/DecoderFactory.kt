// Stand-in for an SDK copy's subtitle decoder factory.
package subtitle

import player.Format

interface DecoderFactory {
    fun supportsFormat(format: Format): Boolean
    fun createDecoder(format: Format): Any?

    companion object {
        @JvmField val DEFAULT = object : DecoderFactory {
            override fun supportsFormat(format: Format): Boolean = false
            override fun createDecoder(format: Format): Any? = null
        }
    }
}
