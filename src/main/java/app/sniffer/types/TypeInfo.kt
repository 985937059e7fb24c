/*
 * Holds a type's classifier, arguments and outer type. It is built either directly from those
 * parts or from a list of entries.
 */
package app.sniffer.types

import descriptor.Classifier
import entry.TypeEntry

class TypeInfo {

    val classifier: Any?
    val outerType: Any?
    val arguments: List<*>

    // Collects one argument list and one resolved classifier per entry
    constructor(entries: List<*>) {
        // In this form each field holds a list. outerType keeps the entries themselves, while
        // classifier and arguments hold one item per entry, in the same order.
        outerType = entries
        val argumentList = ArrayList<Any?>(entries.size)
        arguments = argumentList
        val classifierList = ArrayList<Any?>(entries.size)
        classifier = classifierList
        for (i in 0 until entries.size) {
            // Every element must be a TypeEntry, or the cast throws partway through filling the
            // lists.
            val parameters = (entries[i] as TypeEntry).parameters
            argumentList.add(TypeArguments(parameters.items as List<*>))
            val owner = (entries[i] as TypeEntry).owner
            classifierList.add(owner.resolve())
        }
    }

    constructor(classifierDescriptor: Classifier, arguments: List<*>, outerType: TypeInfo?) {
        classifier = classifierDescriptor
        this.arguments = arguments
        this.outerType = outerType
    }
}
