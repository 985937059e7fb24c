/*
 * Stores a clone, so later changes to the caller's array do not reach it.
 */
package app.arrays

import app.core.u464_2

public class ShortArrayValue(shorts: ShortArray) : u464_2() {
	@JvmField
	public val shorts: ShortArray = shorts.clone()
	
}
