/*
 * Creates screen entities for individual-person suggestions and applies loaded pages to them.
 * Every entity it creates wraps the one pagingEntity given to the constructor. Updating with a
 * single page passes that page on to the entity, while the list-of-pages overload is inherited
 * from ClientEntityFactory.
 */
package ru.gardetra.sbis.clients_common.factory

import ru.gardetra.sbis.clients_common.entity.IndividualSuggestClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.entity.IndividualSuggestListScreenEntity
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * Фабрика для создания сущности [IndividualSuggestClientPagingListScreenEntity].
 *
 * @param pagingEntity обертка для страничной загрузки данных.
 *
 */
internal class IndividualSuggestEntityFactory(
    private val pagingEntity: PagingEntity<ClientsAnchor, List<IndividualSuggestClient>, ClientFilter.IndividualSuggestFilter>
) : ClientEntityFactory<IndividualSuggestClient, IndividualSuggestListScreenEntity> {
    /**
     * Each call returns a new entity, but it reuses the same pagingEntity instance.
     */
    override fun createEntity(): IndividualSuggestListScreenEntity =
        IndividualSuggestClientPagingListScreenEntity(pagingEntity)

    /**
     * Nothing is copied or filtered here: the page number and the list go straight to the entity's
     * update.
     */
    override fun updateEntityWithData(
        page: Int,
        entity: IndividualSuggestListScreenEntity,
        serviceResult: List<IndividualSuggestClient>
    ) =
        entity.update(page, serviceResult)
}
