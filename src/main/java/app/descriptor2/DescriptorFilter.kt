/*
 * Decides whether a property of a class is kept: AcceptAllFilter keeps all of them, and
 * PlatformDependentFilter drops those carrying the PLATFORM_DEPENDENT annotation.
 */
package app.descriptor2

import app.classes.ClassDescriptor
import app.classes.KProperty

interface DescriptorFilter {
    object AcceptAllFilter : DescriptorFilter {
        override fun include(classDescriptor: ClassDescriptor, property: KProperty): Boolean {
            return true
        }
    }

    /**
     * True keeps the property and false leaves it out.
     */
    fun include(classDescriptor: ClassDescriptor, property: KProperty): Boolean

    // Leaves out everything annotated as platform dependent.
    object PlatformDependentFilter : DescriptorFilter {
        override fun include(classDescriptor: ClassDescriptor, property: KProperty): Boolean {
            return property.annotations.hasAnnotation(PlatformDependentAnnotation.PLATFORM_DEPENDENT).not()
        }
    }
}
