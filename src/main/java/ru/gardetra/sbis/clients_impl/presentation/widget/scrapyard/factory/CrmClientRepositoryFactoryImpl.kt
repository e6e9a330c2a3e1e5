/*
 * Wires up the CRM client list. A result helper and a PagingEntity both get pageSize, an entity
 * factory wraps that paging entity, and create returns a repository and an entity together. The
 * three parts form a lazy chain, so the first create builds them in the order helper, paging
 * entity, factory, and later calls reuse them.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory

import androidx.annotation.IntRange

import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.factory.ClientRepositoryFactory
import ru.gardetra.sbis.clients_common.repository.CrmClientObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.data.ClientsAnchor
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_datasource.helper.CrmClientListResultHelperImpl
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.repository.CrmClientObservableCollectionRepositoryImpl
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * Создаёт необходимый компурнет для работы с представлением списка CRM-клиентов.
 *
 * @property pageSize размер страницы
 * @property clientType информация о типе клиента
 */
internal class CrmClientRepositoryFactoryImpl<T : Mapper<List<CrmClient>>>(
    private val collectionWrapper: CrmClientObservableCollectionWrapper,
    private val mapper: T,
    private val clientId: Long?,
    private val isFavorite: Boolean,
    private val isNew: Boolean,
    private val isSelected: Boolean,
    private val clientType: ClientType?,
    @IntRange(from = 1L) private val pageSize: Long
) : ClientRepositoryFactory<CrmClientObservableCollectionRepository, CrmClientPagingListScreenEntity> {

    /**
     * Kotlin's lazy is synchronized by default, so each part is built only once even if create is
     * reached from several threads.
     */
    private val resultHelper = lazy { CrmClientListResultHelperImpl(pageSize) }
    /**
     * The helper and the paging entity share one pageSize, for example 500 when
     * crmClientRepository's default is used.
     */
    private val pagingEntity = lazy {
        PagingEntity<ClientsAnchor, List<CrmClient>, ClientFilter.CrmFilter>(mapper, resultHelper.value, pageSize = pageSize)
    }
    private val entityFactory =
        lazy { CrmClientEntityFactory(pagingEntity.value, clientId, isFavorite, isNew, isSelected, clientType) }

    override fun create(): ClientRepositoryFactory.Result<CrmClientObservableCollectionRepository, CrmClientPagingListScreenEntity> {
        val entity = entityFactory.value.createEntity()
        // The repository gets the same factory that just built the entity. A second create
        // therefore gives a new repository and entity pair over the same shared paging entity.
        val repository = CrmClientObservableCollectionRepositoryImpl(entityFactory.value, collectionWrapper)
        return ClientRepositoryFactory.Result(repository, entity)
    }
}
