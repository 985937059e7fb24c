/*
 * A predicate that accepts an expression whose owner's descriptor is any package or class
 * implementation, however deeply the class is nested; a null descriptor is rejected.
 */
package app.filter

import descriptors.ClassDescriptorImpl
import descriptors.PackageDescriptorImpl
import kotlin.jvm.internal.Lambda
import types.KotlinExpression

object DeclarationFilter : Lambda<Boolean>(1), (KotlinExpression) -> Boolean {
    override fun invoke(expression: KotlinExpression): Boolean {
        val descriptor = expression.getOwner().getDescriptor()
        return descriptor != null && (descriptor is PackageDescriptorImpl || descriptor is ClassDescriptorImpl)
    }
}
