/*
 * Type subtype that Context2.resolveConstraint maps to a PlaylistHelper.
 */
package app.types

public interface Constraint : Type {
}
