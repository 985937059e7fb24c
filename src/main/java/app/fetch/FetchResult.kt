package app.fetch

/**
 * The download address found for a file; url is empty when none was found.
 */
class FetchResult(val fileId: String, val url: String)
