/*
 * Expression subtype that CapturedVariable and FreshVariable extend.
 */
package app.types

public interface Variable : Expression {
}
