/*
 * Converts between the presentation-layer regulation models and the generated controller types.
 * toController copies a presentation filter into a new generated RegulationFilter, and the
 * toPresentation overloads turn a controller result page into a ListResultWrapper one element at a
 * time.
 */
package ru.gardetra.sbis.wrhdoc.domain.regulation

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.regulation.generated.ListResultOfRegulationMapOfStringString
import ru.gardetra.sbis.regulation.generated.RegulationFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation

object RegulationMapper {

    fun toController(filter: ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter): RegulationFilter {
        return RegulationFilter().apply {
            // Each list is copied into a new ArrayList, so the controller filter shares no
            // collection with the presentation filter.
            uuids = ArrayList(filter.uuidList)
            cloudIds = ArrayList(filter.cloudIds)
            docTypes = ArrayList(filter.docTypeList)
            // Null representation sets become empty lists, so the controller never receives null.
            visualRepresentations = filter.visualRepresentations?.toCollection(ArrayList()) ?: ArrayList()
            notVisualRepresentations = filter.notVisualRepresentations?.toCollection(ArrayList()) ?: ArrayList()
            search = filter.searchText
            branch = filter.branch
            root = filter.root
            withoutInactive = filter.withoutInactive
        }
    }

    fun toPresentation(regulationList: ListResultOfRegulationMapOfStringString): ListResultWrapper<Regulation> {
        // The haveMore flag is carried over unchanged so callers can tell whether further pages
        // exist.
        val list = regulationList.result.map { toPresentation(it) }.toMutableList()
        return ListResultWrapper(list, regulationList.haveMore)
    }

    fun toPresentation(regulation: ru.gardetra.sbis.regulation.generated.Regulation): Regulation {
        // The controller field branch maps to branchUUID; all other fields keep their names.
        return Regulation(
            id = regulation.id,
            cloudId = regulation.cloudId,
            uuid = regulation.uuid,
            title = regulation.title,
            docType = regulation.docType,
            branchUUID = regulation.branch,
            isBranch = regulation.isBranch,
            inactive = regulation.inactive,
            visualRepresentation = regulation.visualRepresentation
        )
    }
}
