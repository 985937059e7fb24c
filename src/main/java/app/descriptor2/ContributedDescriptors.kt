/*
 * Describes per-class queries for functions by name, constructors, nested classes and supertypes,
 * and provides an implementation that has nothing to contribute for any class.
 */
package app.descriptor2

import app.classes.ClassDescriptor
import app.names.CacheEntry
import app.util.AdContainer

interface ContributedDescriptors {
    fun getFunctionsByName(name: CacheEntry, classDescriptor: ClassDescriptor): Collection<*>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<*>
    fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<*>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<*>

    /**
     * Answers every query with AdContainer.EMPTY; the Collection<Nothing> return type states that
     * no element can ever be in the result.
     */
    object EmptyContributedDescriptors : ContributedDescriptors {
        override fun getFunctionsByName(name: CacheEntry, classDescriptor: ClassDescriptor): Collection<Nothing> = AdContainer.EMPTY
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<Nothing> = AdContainer.EMPTY
        override fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<Nothing> = AdContainer.EMPTY
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<Nothing> = AdContainer.EMPTY
    }
}
