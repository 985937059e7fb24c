/*
 * On each invocation, returns the Any type from the module descriptor's built-ins.
 */
package app.descriptor

import kotlin.jvm.internal.Lambda

class AnyTypeProvider(
    val module: ModuleDescriptor
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return module.moduleDescriptor.builtIns.anyType
    }
}
