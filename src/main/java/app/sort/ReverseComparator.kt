/*
 * Swaps operands to order descending; reversed() returns NaturalComparator, so reversing twice
 * returns here.
 */
package app.sort

import java.util.Comparator

object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalComparator
}
