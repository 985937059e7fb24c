/*
 * Declares lookups from a BuiltInsCompanion to one ContainingDescriptor or null, from a
 * MediaFileItem to many descriptors, and a visibility check.
 */
package app.descriptor2

import app.descriptors.ContainingDescriptor
import app.names.BuiltInsCompanion
import app.names.CacheEntry
import app.names.MediaFileItem

interface ClassDescriptorProvider {
    fun findClassDescriptor(classId: BuiltInsCompanion): ContainingDescriptor?
    fun findDescriptors(classId: MediaFileItem): Collection<ContainingDescriptor>
    fun isVisible(item: MediaFileItem, descriptor: CacheEntry): Boolean
}
