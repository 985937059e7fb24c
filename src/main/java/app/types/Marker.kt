/*
 * Marker type; MarkerList implements it as a list of Arguments.
 */
package app.types

public interface Marker {
}
