/*
 * Holds a branch type and two optional UUIDs; equals and hashCode both compare all three fields,
 * so instances can work as map keys or set members only while those mutable fields stay unchanged.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

class BranchInfo(

    var branch: BranchType,
    var folderUuid: UUID?,
    var ownerFaceUuid: UUID?
) {

    /**
     * The no-argument form defaults to MYTASKS with both UUIDs null.
     */
    constructor(): this(BranchType.MYTASKS, null, null)

    override fun equals(other: Any?): Boolean {
        if (other !is BranchInfo) return false

        return branch == other.branch
            && folderUuid == other.folderUuid
            && ownerFaceUuid == other.ownerFaceUuid
    }

    override fun hashCode(): Int {
        var result: Int = 17

        result = 31 * result + branch.hashCode()
        // Null UUIDs contribute 0, so with both null the result is 506447 + 961 ×
        // branch.hashCode(), since 17 × 31 × 31 = 506447.
        result = 31 * result + (folderUuid?.hashCode() ?: 0)
        result = 31 * result + (ownerFaceUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var result: String = "BranchInfo{"

        result += "branch="
        result += this.branch
        result += ",folderUuid="
        result += this.folderUuid
        result += ",ownerFaceUuid="
        result += this.ownerFaceUuid
        result += "}"

        return result

    }
}
