/*
 * Empty subtype of Type; no member of Context2 takes it directly.
 */
package app.types

public interface Assignment : Type {
}
