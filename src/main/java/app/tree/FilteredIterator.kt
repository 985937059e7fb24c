/*
 * A search handler that stores the first node matching the predicate in the shared Ref and keeps
 * it against later matches; getResult reads that Ref.
 */
package app.tree

import kotlin.jvm.internal.Ref
import model.Node

class FilteredIterator<N : Node<N>>(
    private val result: Ref.ObjectRef<N>,
    private val predicate: (N) -> Boolean
) : graph.Search.NodeHandler<N>() {

    override fun isResultFound(current: N): Boolean = result.element == null

    override fun nodeOperation(current: N) {
        if (result.element == null && predicate(current)) {
            result.element = current
        }
    }

    override fun getResult(): Any? = result.element
}
