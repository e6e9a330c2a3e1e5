/*
 * Adapts the generic Crud3Repository to the individual-suggest repository interfaces by forwarding
 * every call unchanged to one Crud3Repository built from the given entity factory and service
 * wrapper. The class keeps no state besides that delegate. Paging order, result contents and
 * cleanup therefore follow whatever Crud3Repository does.
 */
package ru.gardetra.sbis.clients_common.repository

import io.reactivex.Observable
import ru.gardetra.sbis.clients_common.entity.IndividualSuggestListScreenEntity
import ru.gardetra.sbis.clients_common.factory.ClientEntityFactory
import ru.gardetra.sbis.clients_datasource.data.ClientFilter
import ru.gardetra.sbis.clients_datasource.domain.ClientObservableCollectionWrapper
import ru.gardetra.sbis.clients_datasource.domain.IndividualSuggestObservableCollectionWrapper
import ru.gardetra.sbis.clients_feature.data.IndividualSuggestClient
import ru.gardetra.sbis.list.base.crud3.data.CollectionRepository
import ru.gardetra.sbis.list.base.crud3.data.Crud3Repository
import ru.gardetra.sbis.list.base.crud3.data.Result
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

internal class IndividualSuggestClientObservableCollectionRepositoryImpl(
    entityFactory: ClientEntityFactory<IndividualSuggestClient, IndividualSuggestListScreenEntity>,
    serviceWrapper: IndividualSuggestObservableCollectionWrapper,
) : IndividualSuggestObservableCollectionRepository,
    CollectionRepository<IndividualSuggestListScreenEntity, IndividualSuggestClient, ClientFilter.IndividualSuggestFilter> {

    /**
     * Built once per instance. The explicit type ties the wrapper's collection to
     * IndividualSuggestFilter and IndividualSuggestClient, matching the CollectionRepository type
     * parameters declared above.
     */
    private val crudRepository: Crud3Repository<IndividualSuggestListScreenEntity, ClientObservableCollectionWrapper.ObservableCollection<ClientFilter.IndividualSuggestFilter, IndividualSuggestClient>, IndividualSuggestClient, ClientFilter.IndividualSuggestFilter> =
        Crud3Repository(entityFactory, serviceWrapper)

    /**
     * Returns the delegate's result stream for the given filter and page provider. next, prev,
     * update and destroy act on the same delegate, so they see whatever state this call sets up.
     */
    override fun create(filterProvider: FilterAndPageProvider<ClientFilter.IndividualSuggestFilter>): Observable<out Result<IndividualSuggestClient>> =
        crudRepository.create(filterProvider)

    /**
     * Delegates teardown to the wrapped repository.
     */
    override fun destroy() = crudRepository.destroy()

    override fun next(): Observable<out Result<IndividualSuggestClient>> = crudRepository.next()

    override fun prev(): Observable<out Result<IndividualSuggestClient>> = crudRepository.prev()

    override fun update(entity: IndividualSuggestListScreenEntity, value: List<IndividualSuggestClient>) =
        crudRepository.update(entity, value)
}
