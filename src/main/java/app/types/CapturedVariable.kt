/*
 * Variable subtype; it is the parameter type of Context2.captureUpper.
 */
package app.types

public interface CapturedVariable : Variable {
}
