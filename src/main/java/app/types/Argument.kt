/*
 * Empty argument type, looked up by index through Context2.
 */
package app.types

public interface Argument {
}
