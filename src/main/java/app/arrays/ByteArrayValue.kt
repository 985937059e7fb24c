/*
 * Stores the given bytes after passing them through ArrayCopies.copy.
 */
package app.arrays

import app.core.u464_2
import app.util.ArrayCopies

public class ByteArrayValue(bytes: ByteArray) : u464_2() {
	@JvmField
	public val bytes: ByteArray = ArrayCopies.copy(bytes)
	
}
