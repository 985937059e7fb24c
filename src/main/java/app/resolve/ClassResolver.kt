/*
 * Resolves a DescriptorOrigin to a ContainingDescriptor, or to null when it cannot be found. An
 * origin without a classId is treated as top level: it is looked up by name in the database of the
 * package fragment for its fqName's parent package. Otherwise the method recurses on classId to
 * resolve the enclosing class first. It then finds the name as a classifier in that class's member
 * scope.
 */
package app.resolve

import app.core.SeekHelper
import app.descriptors.ContainingDescriptor
import app.lookup.LookupLocation
import app.loader.PackageLoader
import app.origin.DescriptorOrigin

class ClassResolver(
        val parentLoader: PackageLoader
) {
    fun findClass(origin: DescriptorOrigin): ContainingDescriptor? {
        val fqName = origin.fqName
        // prepare is called before classId is read, and only when fqName is non-null.
        if (fqName != null) {
            origin.prepare()
        }
        val classId = origin.classId
        if (classId == null) { //top level class
            if (fqName == null) {
                return null
            }
            val parentPkg = parentLoader.findPackage(fqName.parent())
            return SeekHelper.findPackageFragment(parentPkg)?.let {
                it.container.database.findDescriptor(origin.getName(), origin)
            }
        }
        // Recursion climbs through classId until it reaches an origin without one, so the
        // outermost class resolves first, and a null at any level makes the whole result null.
        val parent = findClass(classId)
        return parent?.let {
            val type = it.getMemberScope()?.findClassifier(origin.getName(), LookupLocation.FROM_JAVA_LOADER)
            // This return exits findClass itself, and a classifier that is not a
            // ContainingDescriptor gives null.
            return type as? ContainingDescriptor
        }
    }
}
