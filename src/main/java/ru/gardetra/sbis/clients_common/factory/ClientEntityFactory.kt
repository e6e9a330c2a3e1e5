package ru.gardetra.sbis.clients_common.factory

import ru.gardetra.sbis.clients_common.entity.ClientPagingListScreenEntity
import ru.gardetra.sbis.clients_feature.data.ClientEntity
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory

/**
 * Фабрика для создания экранной сущности [ClientPagingListScreenEntity].
 *
 * @param ViewModel модель сущности клиента.
 * @param T экранная сущность клиента.
 *
 */
interface ClientEntityFactory<ViewModel : ClientEntity, out T : ClientPagingListScreenEntity<*, *>>
    : EntityFactory<T, List<ViewModel>> {
    override fun updateEntityWithData(entity: @UnsafeVariance T, serviceResults: List<Pair<Int, List<ViewModel>>>) =
        super.updateEntityWithData(entity, serviceResults)
}
