// Stand-in for Crashlytics' crash report.
package report

open class CrashReport
