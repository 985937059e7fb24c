/*
 * Type subtype that Context2.getAlias maps to a ClassDescriptorImpl.
 */
package app.types

public interface TypeAlias : Type {
}
