/*
 * Base type for Assignment, Constraint and TypeAlias, and the parameter of many Context2 checks.
 */
package app.types

public interface Type {
}
