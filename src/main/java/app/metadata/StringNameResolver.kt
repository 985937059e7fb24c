/*
 * Resolves string-table indexes and builds qualified names from linked records. getRecordParts
 * starts at a record and follows parentQualifiedName until -1, prepending each record's string to
 * the package or class parts, so the outermost name ends up first. For example, a CLASS "Inner"
 * whose parent is CLASS "Outer", whose parent is PACKAGE "b", then PACKAGE "a", gives
 * "a/b/Outer.Inner". A LOCAL record counts as a class part and marks the whole name local. Records
 * with any other operation add nothing but are still followed to their parent.
 */
package app.metadata

import java.util.LinkedList
import proto.ActivityVideoBinding
import proto.EventDatabase
import proto.EventDatabase.EventEntity
import proto.EventDatabase.EventEntity.Operation

internal class StringNameResolver(private val strings: ActivityVideoBinding,
                                  private val qualifiedNames: EventDatabase) :
        NameResolver {
    override fun getString(index: Int): String {
        return strings.getString(index)
    }

    override fun getQualifiedName(index: Int): String {
        val (packageParts: List<String>, className: List<String>, _) = getRecordParts(index)
        val qName = className.joinToString(".")
        return if (packageParts.isNotEmpty()) "${packageParts.joinToString("/")}/$qName" else qName
    }

    override fun isLocalName(index: Int): Boolean {
        return getRecordParts(index).third
    }

    /**
     *  获取限定名的各部分
     *
     * @param index 限定名表中的索引
     * @return Triple1 包名各部分, Triple2 类名各部分, Triple3 是否为局部名
     */
    private fun getRecordParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        var n = index
        val packageParts: LinkedList<String> = LinkedList()
        val className: LinkedList<String> = LinkedList()
        var isLocalName = false
        while (n != -1) {
            val record: EventEntity = qualifiedNames.getPlayEntity(n)
            val str: String = strings.getString(record.stringIndex)
            val ope: Operation = record.operation
            when (ope) {
                Operation.CLASS -> className.addFirst(str)
                Operation.PACKAGE -> packageParts.addFirst(str)
                Operation.LOCAL -> {
                    className.addFirst(str)
                    isLocalName = true
                }
                else -> {}
            }
            n = record.parentQualifiedName
        }
        return Triple(packageParts, className, isLocalName)
    }
}
