/*
 * Lets a caller rewrite a type computed for a given class before it is used.
 */
package app.descriptor2

import app.names.BuiltInsCompanion
import app.types.BuiltInsType

interface TypeMapper {
    // Hands the computed type back unchanged.
    object IdentityTypeMapper : TypeMapper {
        override fun transformType(classDescriptor: BuiltInsCompanion, computedType: BuiltInsType): BuiltInsType {
            return computedType
        }
    }

    /**
     * Returns the type to use in place of computedType.
     */
    fun transformType(classDescriptor: BuiltInsCompanion, computedType: BuiltInsType): BuiltInsType
}
