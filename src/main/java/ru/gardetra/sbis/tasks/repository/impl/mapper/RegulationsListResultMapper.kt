/*
 * Converts one page of controller regulations, of the regulation module's generated list type,
 * into RegulationsListResult, mapping each item with RegulationMapper and passing haveMore and
 * metadata through unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.RegulationMapper
import ru.gardetra.sbis.regulation.generated.ListResultOfRegulationMapOfStringString
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsListResult

/**
 * Маппер страницы регламентов контроллера на [RegulationsListResult].
 */
internal class RegulationsListResultMapper : BaseMapper<ListResultOfRegulationMapOfStringString, RegulationsListResult>() {

    private val regulationMapper = RegulationMapper()

    /**
     * Item order is kept, and an empty page yields an empty list.
     */
    override fun map(it: ListResultOfRegulationMapOfStringString): RegulationsListResult = RegulationsListResult(
        result = it.result.map(regulationMapper),
        haveMore = it.haveMore,
        metadata = it.metadata
    )
}
