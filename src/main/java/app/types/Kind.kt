/*
 * Kind value that Context2 ranks, matches and finds by index.
 */
package app.types

public interface Kind {
}
