// Stand-in for Firebase Remote Config's fetch exception.
package fetch

open class FetchException(message: String?) : Exception(message)
