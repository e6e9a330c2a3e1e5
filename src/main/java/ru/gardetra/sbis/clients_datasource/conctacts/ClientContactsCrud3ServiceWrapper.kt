/*
 * Implements the crud3 Wrapper for one client's contact list on top of the generated collection
 * provider. Filters come from a per-client filterFactory, and anchors are built from an item id
 * and a direction. Collections are obtained from the provider with that filter and anchor. A
 * ClientContactCrud3CollectionObserver is built from the caller's callback and then attached
 * through setObserver. Paging, refresh and disposal are passed straight to the collection. Item
 * and index are taken from the generated pair type.
 */
package ru.gardetra.sbis.clients_datasource.conctacts

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.crm.generated.ClientContactCollectionProvider
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.CollectionOfClientContactItem
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientContactItem
import ru.gardetra.sbis.crm.generated.PaginationOfClientContactAnchor
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType
import java.util.UUID

class ClientContactsCrud3ServiceWrapper @AssistedInject constructor(@Assisted val clientId: UUID) :
    Wrapper<CollectionOfClientContactItem,
            ClientContactCrud3CollectionObserver, ClientContactFilter,
            PaginationOfClientContactAnchor, ItemWithIndexOfClientContactItem,
            ClientContactItem> {


    /**
     * Public and reassignable, so replacing it discards any search query set earlier through
     * setSearchQuery.
     */
    var filterFactory: ClientContactFilterFactory = ClientContactFilterFactory(clientId)

    private val collectionProvider: ClientContactCollectionProvider =
        ClientContactCollectionProvider.instance()

    /**
     * Only updates the factory and does not refresh the collection. The query takes effect once
     * createEmptyFilter is called again and a new collection is created from that filter.
     */
    fun setSearchQuery(query: String?) {
        filterFactory.searchQuery = query
    }

    override fun createCollection(
        filter: ClientContactFilter,
        anchor: PaginationOfClientContactAnchor
    ): CollectionOfClientContactItem =
        collectionProvider.get(filter, anchor)


    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndexOfClientContactItem, ClientContactItem>): ClientContactCrud3CollectionObserver {
        return ClientContactCrud3CollectionObserver(observer)
    }

    override fun createEmptyFilter(): ClientContactFilter {
        // Despite the name, this returns the current settings, so it includes the client id and
        // any search query already set.
        return filterFactory.create()
    }

    override fun createPaginationAnchor(
        id: Long,
        directionType: DirectionType
    ): PaginationOfClientContactAnchor {
        // Only the direction and the id are filled in, and the first constructor argument stays
        // null.
        return PaginationOfClientContactAnchor(null, directionType, id)
    }

    override fun dispose(collection: CollectionOfClientContactItem) {
        collection.dispose()
    }

    override fun getIndex(itemWithIndex: ItemWithIndexOfClientContactItem): Long {
        return itemWithIndex.index
    }


    override fun getItem(itemWithIndex: ItemWithIndexOfClientContactItem): ClientContactItem {
        return itemWithIndex.item
    }

    /**
     * The id is passed to the collection's next call unchanged, and that call sets the paging
     * position in this direction.
     */
    override fun goNext(collection: CollectionOfClientContactItem, id: Long) {
        return collection.next(id)
    }

    override fun goPrev(collection: CollectionOfClientContactItem, id: Long) {
        return collection.prev(id)
    }

    override fun refresh(collection: CollectionOfClientContactItem) {
        collection.refresh()
    }

    override fun setObserver(
        observer: ClientContactCrud3CollectionObserver,
        toCollection: CollectionOfClientContactItem
    ) {
        toCollection.setObserver(observer)
    }


}
