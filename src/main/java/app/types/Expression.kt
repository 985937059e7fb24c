/*
 * Base type of Call and Variable; many Context2 queries take it.
 */
package app.types

public interface Expression {
}
