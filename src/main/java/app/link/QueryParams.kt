package app.link

import android.net.Uri

/**
 * The URL without the query parameter name (every occurrence); other parameters keep their order.
 */
fun String.removeQueryParam(name: String): String {
    val uri = Uri.parse(this)
    if (uri.isOpaque || uri.getQueryParameter(name) == null) return this
    val builder = uri.buildUpon().clearQuery()
    for (key in uri.queryParameterNames) {
        if (key == name) continue
        for (value in uri.getQueryParameters(key)) builder.appendQueryParameter(key, value)
    }
    return builder.build().toString()
}
