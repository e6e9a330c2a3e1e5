/*
 * Converts between the generated controller types and this module's own organisation and filter
 * types. It handles single records, paged list results with their more-pages flag, and outgoing
 * list filters. List conversion calls the single-record conversion for each element, so every
 * record in a list follows the same rules.
 */
package ru.gardetra.sbis.our_organisations.domain

import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.our_organisations.data.OurOrgFilter
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString
import ru.gardetra.sbis.ourorg.generated.Organization
import ru.gardetra.sbis.ourorg.generated.OurorgFilter

/**
 * Маппер для сущностей [Organisation]
 */
internal object OrganisationsMapper {

    /** Преобразует организацию внешнего слоя ([Organization]) во внутреннюю сущность [Organisation] */
    fun fromController(organization: Organization): Organisation {
        // guid is asserted non-null with !!, so a record without one throws NullPointerException
        // and fails the whole list it belongs to.
        return Organisation(
            originalId = organization.identifier,
            uuid = organization.guid!!,
            parentId = organization.parentId,
            parentGuid = organization.parent,
            name = organization.name,
            inn = organization.inn,
            kpp = organization.kpp,
            branchCode = organization.branchCode,
            isFolder = organization.isFolder,
            isEliminated = organization.isEliminated,
            isPrimaryOrg = organization.isPrimaryOrg,
            isSalesPoint = organization.isSalesPoint,
        )
    }

    /** Преобразует список наших организаций из [ListResultOfOrganizationMapOfStringString] внешнего слоя
     * во внутренний [ListResultWrapper<Organisation>] */
    fun fromControllerList(list: ListResultOfOrganizationMapOfStringString): ListResultWrapper<Organisation> {
        // haveMore is passed through so callers know whether further pages exist; an empty result
        // gives an empty mutable list.
        return ListResultWrapper(
            list = list.result.map(::fromController).toMutableList(),
            haveMore = list.haveMore
        )
    }

    /** Преобразует [OurOrgFilter] во [OurorgFilter] */
    fun toControllerFilter(filter: OurOrgFilter): OurorgFilter {
        return OurorgFilter().also {
            it.searchString = filter.searchString
            // Each id string is parsed with toLong, so any non-numeric entry throws
            // NumberFormatException; an empty id list gives an empty ArrayList.
            it.ids = ArrayList(
                filter.ids
                    .map { id ->
                        id.toLong()
                    }
                )
            it.parent = filter.parent
            it.setAddSalesPoints(filter.addSalesPoints)
            it.setSalesPointsOnly(filter.salePointOnly)
            it.setPrimaryOrgOnly(filter.primaryOrgOnly)
            it.setHeadsOnly(filter.headsOnly)
            // The filter's offset becomes the controller's from value, paired with count below to
            // select one page.
            it.setFrom(filter.offset)
            it.setCount(filter.count.toInt())
            it.setWithEliminated(filter.withEliminated)
            // scopesAreas is copied into a new ArrayList for the controller filter.
            it.setScopesAreas(ArrayList(filter.scopesAreas))
        }
    }
}
