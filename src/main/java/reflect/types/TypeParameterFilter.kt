/*
 * Predicate that is true only when an expression's getConstructor() returns a CapturedConstructor.
 */
package reflect.types

import u3044.KotlinExpression
import u3fb.CapturedConstructor

internal object TypeParameterFilter : (KotlinExpression) -> Boolean {
    override fun invoke(it: KotlinExpression) = it.getConstructor() is CapturedConstructor
}
