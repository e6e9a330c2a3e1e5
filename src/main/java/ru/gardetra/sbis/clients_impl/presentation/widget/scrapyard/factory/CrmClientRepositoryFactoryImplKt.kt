package ru.gardetra.sbis.clients_impl.presentation.widget.scrapyard.factory

import androidx.annotation.IntRange

import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.factory.ClientRepositoryFactory
import ru.gardetra.sbis.clients_common.repository.CrmClientObservableCollectionRepository
import ru.gardetra.sbis.clients_datasource.domain.CrmClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.list.base.domain.entity.Mapper

/**
 * Создаёт необходимые для работы со списком CRM-клиентов зависимости.
 *
 * @property mapper маппер для получения [CrmClient].
 * @property pageSize размер страницы.
 */
internal inline fun <T : Mapper<List<CrmClient>>> crmClientRepository(
    collectionWrapper: CrmClientObservableCollectionWrapper,
    mapper: T,
    parentFolderId: Long?,
    folderOnly: Boolean,
    multiSelection: Boolean,
    clientType: ClientType? = null,
    withFolders: Boolean = false,
    @IntRange(from = 1L) pageSize: Long = 500L
): Lazy<ClientRepositoryFactory.Result<CrmClientObservableCollectionRepository, CrmClientPagingListScreenEntity>> = lazy {
    // Nothing is built until the returned Lazy is first read. create() then runs once, and every
    // later read returns the same repository and entity. Arguments are passed by constructor
    // order, where withFolders precedes multiSelection.
    CrmClientRepositoryFactoryImpl(collectionWrapper, mapper, parentFolderId, folderOnly, withFolders, multiSelection, clientType, pageSize).create()
}
