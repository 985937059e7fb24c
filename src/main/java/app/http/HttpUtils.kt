package app.http

import java.net.HttpURLConnection
import java.net.URL

object HttpUtils {
    /**
     * Opens a GET connection to url with the given request headers; reading its inputStream sends
     * the request and throws for an error status.
     */
    fun httpResponse(url: String, headers: Map<String, String>): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        for ((name, value) in headers) {
            connection.setRequestProperty(name, value)
        }
        return connection
    }
}
