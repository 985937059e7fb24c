// Stand-in for Crashlytics' build-id record.
package report

open class BuildIdInfo(@JvmField val arch: String, @JvmField val libraryName: String, @JvmField val buildId: String)
