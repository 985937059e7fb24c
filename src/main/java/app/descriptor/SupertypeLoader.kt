/*
 * When invoked, builds a type from the module type holder's constructor, the shared CacheEntry
 * built-ins and a TypeAliasRef pairing the given resolver with that same constructor, then returns
 * it as a simple type.
 */
package app.descriptor

import descriptors.TypeAliasRef
import descriptors.TypeUtils
import kotlin.jvm.internal.Lambda
import names.NameResolver

class SupertypeLoader(
    val module: ModuleDescriptor,
    val classDescriptor: NameResolver
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return TypeUtils.makeType(
            constructor = module.typeHolder().typeConstructor,
            builtIns = CacheEntry.builtIns,
            alias = TypeAliasRef(
                descriptor = classDescriptor,
                constructor = module.typeHolder().typeConstructor
            )
        ).asSimpleType()
    }
}
