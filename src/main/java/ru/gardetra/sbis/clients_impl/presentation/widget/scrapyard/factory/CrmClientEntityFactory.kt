/*
 * Builds one CRM paging list entity from fixed constructor settings and forwards loaded pages into
 * it. Every createEntity call yields a new entity, yet all of them share the same pagingEntity
 * instance.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory

import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.factory.ClientEntityFactory
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.entity.CrmClientPagingListScreenEntityImpl
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * Реализация фабрики [ClientEntityFactory] для создания [CrmClientPagingListScreenEntity].
 *
 * По сути, только создаёт [CrmClientPagingListScreenEntityImpl].
 *
 * @see CrmClientPagingListScreenEntityImpl
 */
internal class CrmClientEntityFactory(
    private val pagingEntity: PagingEntity<ClientsAnchor, List<CrmClient>, ClientFilter.CrmFilter>,
    private val clientId: Long?,
    private val isFavorite: Boolean,
    private val isNew: Boolean,
    private val isSelected: Boolean,
    private val clientType: ClientType? = null
) : ClientEntityFactory<CrmClient, CrmClientPagingListScreenEntity> {

    /**
     * isNew is passed first and pagingEntity second, so the positional order here differs from
     * this class's own parameter order.
     */
    override fun createEntity(): CrmClientPagingListScreenEntity = CrmClientPagingListScreenEntityImpl(
        isNew, pagingEntity, clientId, isFavorite, isSelected, clientType
    )

    /**
     * Only delegates: the position and the loaded list go unchanged to the entity's update, with
     * no check of either here.
     */
    override fun updateEntityWithData(position: Int, entity: CrmClientPagingListScreenEntity, serviceResult: List<CrmClient>) {
        entity.update(position, serviceResult)
    }
}
