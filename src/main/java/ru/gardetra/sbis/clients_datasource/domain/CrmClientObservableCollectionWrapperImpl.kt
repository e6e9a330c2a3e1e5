/*
 * Exposes the controller's paged client list as feature-level observable collections. Each
 * collection is opened for a CrmFilter with a first page of 500 records, and later pages are
 * requested 250 at a time. Each controller change event is forwarded to a Crud3ObserverCallback,
 * with items converted through ClientsMapper.fromController. The outer methods only delegate to
 * the collection they are handed. Callers therefore create a collection, attach an observer, page
 * it with goNext or goPrev, and then remove the observer and dispose it.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.clients_datasource.data.ClientFilter.CrmFilter
import ru.gardetra.sbis.clients_datasource.domain.ClientObservableCollectionWrapper.ObservableCollection
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.ClientPaginableCollection
import ru.gardetra.sbis.crm.generated.CollectionObserverOfClientListViewModel
import ru.gardetra.sbis.crm.generated.CollectionOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientListViewModel
import ru.gardetra.sbis.crm.generated.PaginationOfClientCollectionAnchor
import ru.gardetra.sbis.list.base.crud3.data.Crud3ObserverCallback
import ru.gardetra.sbis.list.base.crud3.data.ProgressPosition
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Реализация обертки над [ClientPaginableCollection].
 */
internal class CrmClientObservableCollectionWrapperImpl : CrmClientObservableCollectionWrapper {

    /**
     * Fetched from ClientPaginableCollection.instance() on the first createCollection call rather
     * than at construction, and then reused for every collection this wrapper creates.
     */
    private val paginableCollection: ClientPaginableCollection by lazy {
        ClientPaginableCollection.instance()
    }

    /**
     * The filter is first converted by ClientsMapper.toControllerFilter. The anchor has no
     * starting item and reads forward.
     */
    override fun createCollection(filter: CrmFilter): ObservableCollection<CrmFilter, CrmClient> {
        return ObservableCollectionImpl(paginableCollection.get(
                ClientsMapper.toControllerFilter(filter),
                // первая страница — 500 записей
                PaginationOfClientCollectionAnchor(null, DirectionType.FORWARD, 500L)
        ))
    }

    /**
     * The callback is wrapped in a new CollectionObserver inside ObservableCollectionImpl before
     * it reaches the controller.
     */
    override fun setObserver(collection: ObservableCollection<CrmFilter, CrmClient>, observer: Crud3ObserverCallback<CrmClient>) = collection.setObserver(observer)

    override fun removeObserver(collection: ObservableCollection<CrmFilter, CrmClient>) = collection.removeObserver()

    /**
     * Any SbisException thrown by the controller's next call propagates unchanged to the caller.
     */
    @Throws(SbisException::class)
    override fun goNext(collection: ObservableCollection<CrmFilter, CrmClient>) = collection.goNext()

    @Throws(SbisException::class)
    override fun goPrev(collection: ObservableCollection<CrmFilter, CrmClient>) = collection.goPrev()

    override fun dispose(collection: ObservableCollection<CrmFilter, CrmClient>) = collection.dispose()

    /**
     * Реализация обертки над удаленной коллекцией клиентов ([ClientPaginableCollection]) с возможностью запрашивать новые страницы данных.
     */
    private class ObservableCollectionImpl(private val observableCollection: CollectionOfClientListViewModel) : ObservableCollection<CrmFilter, CrmClient> {

        // Each call builds a fresh CollectionObserver around the given callback and hands it to
        // the controller collection.
        override fun setObserver(observer: Crud3ObserverCallback<CrmClient>) = observableCollection.setObserver(CollectionObserver(observer))

        // Detaching is done by setting a null observer on the controller collection.
        override fun removeObserver() = observableCollection.setObserver(null)

        // последующие страницы подгружаются по 250 записей
        @Throws(SbisException::class)
        override fun goNext() = observableCollection.next(250L)

        // Same page size as goNext, requested in the backward direction.
        @Throws(SbisException::class)
        override fun goPrev() = observableCollection.prev(250L)

        // Only the controller collection is disposed; the wrapper still holds its reference
        // afterwards.
        override fun dispose() = observableCollection.dispose()
    }

    /**
     * Реализация обертки над [CollectionObserverOfClientListViewModel], нотифицирующий обратный вызов обсервера [ObservableCollection].
     */
    private class CollectionObserver(private val callback: Crud3ObserverCallback<CrmClient>): CollectionObserverOfClientListViewModel() {

        /**
         * Begin and end markers are not forwarded, so the callback receives each change on its
         * own, without batch bracketing.
         */
        override fun onBeginUpdate() {}

        override fun onEndUpdate() {}

        /**
         * Each controller item is paired with its index, so an item at index 3 arrives as the pair
         * of 3 and the mapped CrmClient.
         */
        override fun onAdd(param: ArrayList<ItemWithIndexOfClientListViewModel>) = callback.onAdd(param.map { it.index to ClientsMapper.fromController(it.item) })

        override fun onAddStub(stubType: StubType, position: ViewPosition) {
            // Only IN_PLACE keeps its position; every other ViewPosition is shown as HEADER.
            val progressPosition: ProgressPosition = if (position == ViewPosition.IN_PLACE) ProgressPosition.IN_PLACE else ProgressPosition.HEADER
            // Only these four stub types are forwarded; any other StubType is dropped without
            // calling the callback.
            when (stubType) {
                StubType.NO_NETWORK_STUB -> callback.onAddStub(ru.gardetra.sbis.list.base.crud3.data.StubType.NO_NETWORK_STUB, progressPosition)
                StubType.NO_DATA_STUB -> callback.onAddStub(ru.gardetra.sbis.list.base.crud3.data.StubType.NO_DATA_STUB, progressPosition)
                StubType.BAD_FILTER_STUB -> callback.onAddStub(ru.gardetra.sbis.list.base.crud3.data.StubType.BAD_FILTER_STUB, progressPosition)
                StubType.SERVER_TROUBLE -> callback.onAddStub(ru.gardetra.sbis.list.base.crud3.data.StubType.SERVER_TROUBLE, progressPosition)
                else -> {}
            }
        }

        /**
         * Unlike stubs, a throbber at a position other than HEADER or IN_PLACE is dropped instead
         * of falling back to HEADER.
         */
        override fun onAddThrobber(position: ViewPosition) = when (position) {
            ViewPosition.HEADER -> callback.onAddThrobber(ProgressPosition.HEADER)
            ViewPosition.IN_PLACE -> callback.onAddThrobber(ProgressPosition.IN_PLACE)
            else -> {}
        }

        /**
         * Each IndexPair becomes a Kotlin pair in the same from-to order.
         */
        override fun onMove(param: ArrayList<IndexPair>) = callback.onMove(param.map { it.firstIndex to it.secondIndex })

        /**
         * The controller's index list is passed through as is.
         */
        override fun onRemove(index: ArrayList<Long>) = callback.onRemove(index)

        override fun onRemoveStub() = callback.onRemoveStub()

        override fun onRemoveThrobber() = callback.onRemoveThrobber()

        /**
         * Mapped the same way as onAdd: each index is paired with its converted client.
         */
        override fun onReplace(param: ArrayList<ItemWithIndexOfClientListViewModel>) = callback.onReplace(param.map { it.index to ClientsMapper.fromController(it.item) })

        /**
         * A reset carries no indices, so the callback's new contents follow the order of the
         * converted list.
         */
        override fun onReset(items: ArrayList<ClientListViewModel>) = callback.onReset(items.map { ClientsMapper.fromController(it) })
    }
}
