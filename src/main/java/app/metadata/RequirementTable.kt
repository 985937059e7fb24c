/*
 * Wraps the requirement entries read from an AdContainer; a container with no requirements yields
 * the shared EMPTY instance instead of a new table.
 */
package app.metadata

import proto.AdContainer
import proto.PlayInfo

internal class RequirementTable(val requirements: List<PlayInfo>) {

    companion object {
        val EMPTY = RequirementTable(emptyList())
    }

    object Factory {
        fun create(table: AdContainer): RequirementTable {
            return if (table.requirementList.size == 0) {
                EMPTY
            } else {
                RequirementTable(table.getRequirementList())
            }
        }

    }

}
