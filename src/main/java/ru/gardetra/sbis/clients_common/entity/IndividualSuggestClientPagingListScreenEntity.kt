/*
 * Pages suggested individual clients by handing all paging state to a PagingEntity and supplying
 * only how each page's filter is built. For a next or previous page, the paging entity passes the
 * anchor, access flag and page size. A shared factory combines these with the current search text
 * and contact types into an IndividualSuggestFilter. Next pages go toward older records and
 * previous pages toward newer ones, and loaded results go back to the paging entity through
 * update.
 */
package ru.gardetra.sbis.clients_common.entity

import ru.gardetra.sbis.clients_common.PHONE_CONTACT_TYPE
import ru.gardetra.sbis.clients_common.PHONE_CONTACT_TYPES
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientFilter.IndividualSuggestFilter
import ru.gardetra.sbis.clients_datasource.data.ClientQueryDirection
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * By default, plain phone is the preferred type while the search covers all phone kinds. A null
 * set is passed to the filter as it is.
 */
internal class IndividualSuggestClientPagingListScreenEntity(

    private val pagingEntity: PagingEntity<ClientsAnchor, List<IndividualSuggestClient>, IndividualSuggestFilter>,

    private val contactTypes: Set<ContactType>? = PHONE_CONTACT_TYPE,

    private val extraContactTypes: Set<ContactType>? = PHONE_CONTACT_TYPES

) : IndividualSuggestListScreenEntity, PagingListScreenEntity<ClientFilter.IndividualSuggestFilter> by pagingEntity {

    companion object {

        /**
         * The priority set becomes typePriority and the extra set becomes types. The paging
         * entity's hasAccess flag becomes includeAnchor, so it decides whether the anchor row is
         * included.
         */
        private fun createFilter(
            anchor: ClientsAnchor?,
            hasAccess: Boolean,
            pageSize: Long,
            direction: ClientQueryDirection,
            searchText: String?,
            contactTypes: Set<ContactType>?,
            extraContactTypes: Set<ContactType>?
        ) = IndividualSuggestFilter(
            value = searchText,
            queryDirection = direction,
            types = extraContactTypes,
            typePriority = contactTypes,
            includeAnchor = hasAccess,
            anchor = anchor,
            limit = pageSize
        )
    }

    override fun provideFilterForNextPage(): FilterAndPageProvider<IndividualSuggestFilter> {
        // The fourth value the paging entity offers is ignored here and in the previous-page
        // builder.
        return pagingEntity.filterForNext { anchor, hasAccess, pageSize, _ ->
            createFilter(
                anchor = anchor,
                hasAccess = hasAccess,
                pageSize = pageSize,
                direction = ClientQueryDirection.TO_OLDER,
                searchText = searchText,
                contactTypes = contactTypes,
                extraContactTypes = extraContactTypes
            )
        }
    }

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<IndividualSuggestFilter> {
        return pagingEntity.filterForPrevious { anchor, hasAccess, pageSize, _ ->
            createFilter(
                anchor = anchor,
                hasAccess = hasAccess,
                pageSize = pageSize,
                direction = ClientQueryDirection.TO_NEWER,
                searchText = searchText,
                contactTypes = contactTypes,
                extraContactTypes = extraContactTypes
            )
        }
    }

    /**
     * The filter builders read this on every request, so a change affects the next page asked for,
     * not pages already loaded.
     */
    override var searchText: String? = null

    override fun update(index: Int, result: List<IndividualSuggestClient>) {
        pagingEntity.update(index = index, result = result)
    }
}
