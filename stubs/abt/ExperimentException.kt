// Stand-in for Firebase A/B Testing's exception.
package abt

open class ExperimentException(message: String?) : Exception(message)
