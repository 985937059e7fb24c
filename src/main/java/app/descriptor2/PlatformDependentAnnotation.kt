/*
 * Holds the annotation name that PlatformDependentFilter checks properties for.
 */
package app.descriptor2

import app.names.MediaFileItem

object PlatformDependentAnnotation {
    val PLATFORM_DEPENDENT: MediaFileItem = MediaFileItem("kotlin.internal.PlatformDependent")
}
