// Stand-in for Crashlytics' breadcrumb handler.
package breadcrumbs

fun interface BreadcrumbHandler {
    fun handleBreadcrumb(breadcrumb: String)
}
