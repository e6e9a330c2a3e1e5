/*
 * Converts filter groups between the generated controller model and the domain model, in both
 * directions. The outer class reads the generated Group, and the nested ToController class builds
 * one back from a FilterGroup. Each direction holds its own set of sub-mappers and passes every
 * nested part of the group to the matching one. Child groups go back through the same mapper, so a
 * whole tree of groups is converted in one call.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import java.util.ArrayList

import ru.gardetra.sbis.document.decl.data.faces.FaceDecoration
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupInsideInfo
import ru.gardetra.sbis.tasks.decl.filters.FilterGroupItemType
import ru.gardetra.sbis.tasks.decl.filters.FilterItem
import ru.gardetra.sbis.tasks.decl.filters.FilterLimitationDate
import ru.gardetra.sbis.tasks.generated.BaseFilter as GenBaseFilter
import ru.gardetra.sbis.tasks.generated.FilterDefaultImage as GenFilterDefaultImage
import ru.gardetra.sbis.tasks.generated.Group as GenFilterGroup
import ru.gardetra.sbis.tasks.generated.GroupInsideInfo as GenFilterGroupInsideInfo
import ru.gardetra.sbis.tasks.generated.GroupItemType as GenFilterGroupItemType
import ru.gardetra.sbis.tasks.generated.PeriodOfTime as GenPeriodOfTime

/** Класс-маппер для группы фильтров. */
internal class FilterGroupMapper : BaseMapper<GenFilterGroup, FilterGroup>() {

    /**
     * Each direction creates its own sub-mapper instances when it is built, and every map call
     * reuses them.
     */
    private val insideInfoMapper: BaseMapper<GenFilterGroupInsideInfo, FilterGroupInsideInfo> =
        FilterGroupInsideInfoMapper()
    private val typeMapper: BaseMapper<GenFilterGroupItemType, FilterGroupItemType> =
        FilterGroupItemTypeMapper()
    private val itemMapper: BaseMapper<GenBaseFilter, FilterItem> =
        FilterItemMapper()
    private val defaultImageMapper: BaseMapper<GenFilterDefaultImage, FaceDecoration> =
        FilterDefaultImageMapper()
    private val limitationDateMapper: BaseMapper<GenPeriodOfTime, FilterLimitationDate> =
        FilterLimitationDateMapper()

    /**
     * Optional default image and date limit are passed to their mappers only when present, so null
     * stays null. Children recurse through this mapper's own invoke, so the depth of recursion
     * equals the depth of the group tree. The lambdas' implicit `it` shadows the parameter, but
     * each one refers only to its own element.
     */
    override fun map(it: GenFilterGroup): FilterGroup = FilterGroup(
        insideInfo = insideInfoMapper.invoke(it.insideInfo),
        type = typeMapper.invoke(it.type),
        filter = itemMapper.invoke(it.base),
        imageId = it.imageId,
        defaultImage = it.defaultImage?.let { defaultImageMapper.invoke(it) },
        limitationDate = it.limitationDate?.let { limitationDateMapper.invoke(it) },
        children = it.children.map { invoke(it) },
        radioGroupId = it.radioGroupId
    )

    /**
     * Reverse direction: rebuilds the generated Group from a domain FilterGroup, using the
     * ToController variant of each sub-mapper.
     */
    class ToController : BaseMapper<FilterGroup, GenFilterGroup>() {

        private val insideInfoMapper: BaseMapper<FilterGroupInsideInfo, GenFilterGroupInsideInfo> = FilterGroupInsideInfoMapper.ToController()
        private val typeMapper: BaseMapper<FilterGroupItemType, GenFilterGroupItemType> = FilterGroupItemTypeMapper.ToController()
        private val itemMapper: BaseMapper<FilterItem, GenBaseFilter> = FilterItemMapper.ToController()
        private val defaultImageMapper: BaseMapper<FaceDecoration, GenFilterDefaultImage> = FilterDefaultImageMapper.ToController()
        private val limitationDateMapper: BaseMapper<FilterLimitationDate, GenPeriodOfTime> = FilterLimitationDateMapper.ToController()

        // Arguments are positional, so their order must match the generated Group constructor.
        // Children are collected into a new java.util.ArrayList rather than passed as a Kotlin
        // List.
        override fun map(it: FilterGroup): GenFilterGroup = GenFilterGroup(
            insideInfoMapper.invoke(it.insideInfo),
            typeMapper.invoke(it.type),
            itemMapper.invoke(it.filter),
            it.imageId,
            it.defaultImage?.let { defaultImageMapper.invoke(it) },
            it.limitationDate?.let { limitationDateMapper.invoke(it) },
            ArrayList(it.children.map { invoke(it) }),
            it.radioGroupId
        )
    }
}
