/*
 * Immutable event with a type code, file id, URL, progress and an extra number.
 */
package app.download

class DownloadEvent(
    val type: Int,
    val fileId: String,
    val url: String,
    val progress: Float = 0f,
    val extra: Long = 0
)
