/*
 * Mutable record of a branch type, a Long inner folder and an owner-face string; toString joins
 * them as BranchStructure{branch=…,innerfolder=…,ownerFaceUuid=…}.
 */
package ru.gardetra.sbis.tasks.generated

class BranchStructure(

    var branch: BranchType,
    var innerfolder: Long,
    var ownerFaceUuid: String
) {

    constructor(): this(BranchType.MYTASKS, 0L, "")

    override fun toString(): String {
        var result: String = "BranchStructure{"

        result += "branch="
        result += this.branch
        result += ",innerfolder="
        result += this.innerfolder
        result += ",ownerFaceUuid="
        result += this.ownerFaceUuid
        result += "}"

        return result

    }
}
