/*
 * Converts the inside info of a filter group between the generated GroupInsideInfo and
 * FilterGroupInsideInfo. Each direction translates the element type and the overdue value with its
 * matching nested mapper, and copies date and offset as they are.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupInsideInfo
import ru.gardetra.sbis.tasks.generated.GroupInsideInfo

internal class FilterGroupInsideInfoMapper : BaseMapper<GroupInsideInfo, FilterGroupInsideInfo>() {
    private val elementTypeMapper = FilterGroupElementTypeMapper()
    private val overdueTypeMapper = FilterGroupOverdueTypeMapper()

    /**
     * The generated field overdue feeds overdueType, and ToController writes it back under
     * overdue.
     */
    override fun map(it: GroupInsideInfo): FilterGroupInsideInfo =
        FilterGroupInsideInfo(
            type = elementTypeMapper(it.type),
            overdueType = overdueTypeMapper(it.overdue),
            date = it.date,
            offset = it.offset
        )

    /** Маппер из основного класса в передаваемый в контроллер DTO. */
    class ToController : BaseMapper<FilterGroupInsideInfo, GroupInsideInfo>() {
        private val elementTypeMapper = FilterGroupElementTypeMapper.ToController()
        // Built once per ToController instance and reused on each call.
        private val overdueTypeMapper = FilterGroupOverdueTypeMapper.ToController()

        override fun map(it: FilterGroupInsideInfo): GroupInsideInfo =
            GroupInsideInfo(
                type = elementTypeMapper(it.type),
                overdue = overdueTypeMapper(it.overdueType),
                date = it.date,
                offset = it.offset,
            )
    }
}
