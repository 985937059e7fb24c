/*
 * Asks the server for a file's download address and decrypts the reply before handing it to a
 * callback. The request runs on the IO scheduler. The reply is paired with a key read from a
 * system property, which falls back to a default when the property is unset. The key is then
 * padded, the reply AES-decrypted, and the result delivered on the main thread. The callback runs
 * once, with the decrypted text or with an empty string on empty input, decryption failure or
 * request error.
 */
package app.download

import android.util.Base64
import android.util.Log
import app.network.NetworkClient
import app.usersync.PairHolder
import app.usersync.SyncState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import network.NetworkModule

object DownloadUrlFetcher {
    fun fetchUrl(
        service: NetworkClient,
        fileId: String,
        userId: String,
        callback: (String) -> Unit
    ) {
        val msg = "success get url -> $userId : $fileId"
        if (com.facebook.internal.u37d3_2.ᓕ) {
            Log.i("network_disk", msg)
        }
        val params = HashMap<String, String>()
        // LOW quality is requested once SyncState.loaded is set, otherwise ORIGINAL.
        params["quality"] = if (SyncState.loaded) "LOW" else "ORIGINAL"

        service.getDownloadUrl(userId, fileId, params)
            .map { result ->
                PairHolder(result, System.getProperty(NetworkModule.KEY_SETTING) ?: "AES_KEY_PLACEHOLDER")
            }
            .map { h ->
                h.second += "=="
                h
            }
            .map { h ->
                val text = h.first
                val key = h.second
                // Any exception while decoding or decrypting is caught, so the result stays empty
                // and the stream does not fail.
                fun aes(encryptedData: String, key: String): String {
                    var text = ""
                    if(encryptedData.isNotEmpty()) {
                        try {
                            // Base64解码密钥
                            val keyBytes = Base64.decode(key, Base64.DEFAULT)
                            val keySpec = SecretKeySpec(keyBytes, "AES")
                            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, keySpec)
                            // Base64解码加密数据
                            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
                            // 解密
                            val decryptedBytes = cipher.doFinal(encryptedBytes)
                            text = String(decryptedBytes, Charsets.UTF_8)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return text
                }
                aes(text, key)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    callback(it)
                },
                Consumer {
                    // Errors still reach the callback with an empty string, the same value a
                    // failed decryption yields.
                    callback("")
                    val errorMsg = "CouldFileDownloadUrlGet -> ${it.message}"
                    if (com.facebook.internal.u37d3_2.ᓕ) {
                        Log.e("network_disk", errorMsg)
                    }
                }
            )
    }
}
