// Stand-in for Crashlytics' report field parser.
package reports

open class FieldParser(@JvmField val kind: Int)
