package ru.gardetra.sbis.clients_common.repository

import ru.gardetra.sbis.clients_common.entity.ClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.entity.CrmClientPagingListScreenEntity
import ru.gardetra.sbis.clients_common.entity.IndividualSuggestListScreenEntity
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_feature.data.ClientEntity
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.list.base.crud3.data.CollectionRepository

/**
 * Репозиторий наблюдаемой коллекции клиентов сервиса для модели экрана [Entity].
 */
interface ClientObservableCollectionRepository<
    out Entity : ClientPagingListScreenEntity<Filter, ViewModel>,
    Filter : ClientFilter,
    ViewModel : ClientEntity
    > : CollectionRepository<@UnsafeVariance Entity, ViewModel, Filter>

/** Репозиторий коллекции клиентов CRM. */
interface CrmClientObservableCollectionRepository :
    ClientObservableCollectionRepository<CrmClientPagingListScreenEntity, ClientFilter.CrmFilter, CrmClient>

/** Репозиторий коллекции подсказок частных лиц. */
interface IndividualSuggestObservableCollectionRepository :
    ClientObservableCollectionRepository<IndividualSuggestListScreenEntity, ClientFilter.IndividualSuggestFilter, IndividualSuggestClient>
