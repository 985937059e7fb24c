/*
 * Variable subtype; Context2.freshen produces one, and five other Context2 queries read it.
 */
package app.types

public interface FreshVariable : Variable {
}
