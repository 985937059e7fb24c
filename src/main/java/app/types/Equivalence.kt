/*
 * Tests whether two Variables are the same; Context2 extends it.
 */
package app.types

public interface Equivalence {
	public abstract fun sameVariable(first: Variable, second: Variable): Boolean
}
