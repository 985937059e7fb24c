/*
 * Gives indexed access to a cache file's types, setting the nullable flag on every type at or
 * after firstNullable when that field is present. For example, with five types and firstNullable
 * 3, indexes 3 and 4 are rebuilt as nullable copies and 0 to 2 stay as read. Without the field the
 * list is used unchanged.
 */
package app.metadata

import proto.CacheFile
import proto.Type

class TypeTable(table: CacheFile) {
    private val types: List<Type>

    fun getType(index: Int): Type {
        return types[index]
    }

    init {
        val originalTypes: List<Type> = table.typeList
        if (table.hasFirstNullable()) {
            val firstNullable: Int = table.firstNullable
            val result: MutableList<Type> = ArrayList(originalTypes.size)
            for ((i, type: Type) in originalTypes.withIndex()) {
                if (i >= firstNullable) {
                    result.add(type.toBuilder().setNullable(true).build())
                } else {
                    result.add(type)
                }
            }
            this.types = result
        } else {
            this.types = originalTypes
        }
    }
}
