/*
 * Starts empty; the constructor argument sets capacity only, not size.
 */
package app.types

public class MarkerList(
	initialCapacity: Int,
) : ArrayList<Argument>(initialCapacity), Marker {
}
