/*
 * Expression subtype; Context2's lowerBound and upperOf each take one.
 */
package app.types

public interface Call : Expression {
}
