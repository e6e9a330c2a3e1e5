/*
 * Converts a page of filter groups returned by the controller, together with its has-more flag and
 * string metadata. Every group in the list goes through a FilterGroupMapper, so nested child
 * groups are converted too. The reverse class rebuilds the generated result, copying the list into
 * an ArrayList and the metadata into a HashMap.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.generated.Group as GenFilterGroup
import ru.gardetra.sbis.tasks.generated.ListResultOfGroupMapOfStringString as GenListResultOfGroupMapOfStringString

/** Класс-маппер для результата запроса получения списка групп фильтров. */
internal class FiltersListResultMapper : BaseMapper<GenListResultOfGroupMapOfStringString, FiltersListResult>() {

    /**
     * A single group mapper serves every element of the page.
     */
    private val groupMapper: BaseMapper<GenFilterGroup, FilterGroup> = FilterGroupMapper()

    /**
     * Group order is kept as it is, and an empty list gives an empty result. The metadata map is
     * passed along without copying.
     */
    override fun map(it: GenListResultOfGroupMapOfStringString): FiltersListResult = FiltersListResult(
        result = it.result.map(groupMapper::invoke),
        haveMore = it.haveMore,
        metadata = it.metadata
    )

    /**
     * Reverse direction, for sending a domain list result back in controller form.
     */
    class ToController : BaseMapper<FiltersListResult, GenListResultOfGroupMapOfStringString>() {

        private val groupMapper: BaseMapper<FilterGroup, GenFilterGroup> = FilterGroupMapper.ToController()

        // Null metadata stays null. Non-null metadata is copied into a new HashMap, so later
        // changes to the domain map do not reach the generated object.
        override fun map(it: FiltersListResult): GenListResultOfGroupMapOfStringString = GenListResultOfGroupMapOfStringString(
            it.result.mapTo(ArrayList(), groupMapper::invoke),
            it.haveMore,
            it.metadata?.let { metadata -> HashMap(metadata) }
        )
    }
}
