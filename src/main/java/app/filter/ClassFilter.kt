/*
 * A predicate that accepts an expression only when its owner's descriptor is a ClassDescriptorImpl
 * whose containing declaration is a PackageDescriptorImpl; a null descriptor is rejected.
 */
package app.filter

import descriptors.ClassDescriptorImpl
import descriptors.PackageDescriptorImpl
import kotlin.jvm.internal.Lambda
import types.KotlinExpression

object ClassFilter : Lambda<Boolean>(1), (KotlinExpression) -> Boolean {
    override fun invoke(expression: KotlinExpression): Boolean {
        val descriptor = expression.getOwner().getDescriptor()
        return descriptor != null && descriptor is ClassDescriptorImpl && descriptor.containingDeclaration is PackageDescriptorImpl
    }
}
