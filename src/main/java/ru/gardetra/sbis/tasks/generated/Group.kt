/*
 * Holds one node of a filter group tree: inside info, item type, base filter, optional image and
 * period, child groups and a radio group id.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

class Group(
         var insideInfo: GroupInsideInfo,
         var type: GroupItemType,
         var base: BaseFilter,
         var imageId: UUID?,
         var defaultImage: FilterDefaultImage?,
         var limitationDate: PeriodOfTime?,
         var children: ArrayList<Group>,
         var radioGroupId: Long
){
    /**
     * Defaults: NORMAL type, fresh nested objects, null image and period, an empty child list and
     * radio group id 0.
     */
    constructor() : this (
            GroupInsideInfo(),
            GroupItemType.NORMAL,
            BaseFilter(),
            null,
            null,
            null,
            ArrayList(),
            0L
    )

    override fun toString(): String {
        var ret = ""
        ret += "Group" + "{"
        ret += "insideInfo=" + insideInfo
        ret += ",type=" + type
        ret += ",base=" + base
        ret += ",imageId=" + imageId
        ret += ",defaultImage=" + defaultImage
        ret += ",limitationDate=" + limitationDate
        // Children print via ArrayList.toString, so nested groups expand recursively inside
        // brackets.
        ret += ",children=" + children
        ret += ",radioGroupId=" + radioGroupId + "}"
        return ret
    }
}
