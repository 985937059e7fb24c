/*
 * Natural-order singleton comparator whose reversed() returns ReverseComparator instead of a new
 * wrapper.
 */
package app.sort

import java.util.Comparator

object NaturalComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseComparator
}
