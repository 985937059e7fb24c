/*
 * Three bound kinds; Context2.kindOf reports one for a fresh variable.
 */
package app.types

public enum class BoundKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION,
}
