/*
 * Translates the filter group item type between GroupItemType and FilterGroupItemType, in both
 * directions. GROUP, LOAD_MORE and NORMAL each map to their namesake, so the two mappings are
 * inverses.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupItemType
import ru.gardetra.sbis.tasks.generated.GroupItemType

internal class FilterGroupItemTypeMapper : BaseMapper<GroupItemType, FilterGroupItemType>() {

    /**
     * This is an exhaustive when with no else branch. A constant added to either enum fails
     * compilation in whichever direction reads that enum, until that direction gets a branch.
     */
    override fun map(it: GroupItemType): FilterGroupItemType =
        when(it) {
            GroupItemType.GROUP -> FilterGroupItemType.GROUP
            GroupItemType.LOAD_MORE -> FilterGroupItemType.LOAD_MORE
            GroupItemType.NORMAL -> FilterGroupItemType.NORMAL
        }

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController : BaseMapper<FilterGroupItemType, GroupItemType>() {

        override fun map(it: FilterGroupItemType): GroupItemType =
            when(it) {
                FilterGroupItemType.GROUP -> GroupItemType.GROUP
                FilterGroupItemType.LOAD_MORE -> GroupItemType.LOAD_MORE
                FilterGroupItemType.NORMAL -> GroupItemType.NORMAL
            }
    }
}
