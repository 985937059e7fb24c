// Stand-in for an internal of the Facebook SDK (its hashing and JSON helpers).
package com.facebook.internal

import java.security.MessageDigest
import org.json.JSONObject

object u3b09_2 {
    /** The hex digest of the bytes with the named algorithm, or null when it is unknown. */
    @JvmStatic fun 䆝(algorithm: String, bytes: ByteArray): String? = try {
        MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }

    /** The SHA-256 hex digest of the text. */
    @JvmStatic fun 㦨(text: String): String = 䆝("SHA-256", text.toByteArray()) ?: ""

    /** The map as a JSON object text. */
    @JvmStatic fun ൕ(map: Map<String, String>): String = JSONObject(map).toString()

    /** The JSON object as a string map. */
    @JvmStatic fun ῇ(json: JSONObject): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (key in json.keys()) map[key] = json.optString(key)
        return map
    }
}
