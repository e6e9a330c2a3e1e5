/*
 * Implements the generic crud3 Wrapper for the client list by mapping each generic operation onto
 * the generated client collection API. A collection is obtained from the provider with a filter
 * and an anchor. An observer built by createCollectionObserver is then attached with setObserver.
 * Paging, refresh and disposal are forwarded to that same collection object. The companion builds
 * a preset filter for person clients.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.ClientPaginableCollection
import ru.gardetra.sbis.crm.generated.ClientType
import ru.gardetra.sbis.crm.generated.CollectionOfClientListViewModel
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfClientListViewModel
import ru.gardetra.sbis.crm.generated.PaginationOfClientCollectionAnchor
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Крудовский враппер над коллекцией [ClientPaginableCollection]
 */
internal class ClientCrud3ServiceWrapper(
    val collectionProvider: ClientPaginableCollection,
    val defaultFilter: ClientCollectionFilter
) : Wrapper<
        CollectionOfClientListViewModel,
        ClientCrud3CollectionObserver,
        ClientCollectionFilter,
        PaginationOfClientCollectionAnchor,
        ItemWithIndexOfClientListViewModel,
        ClientListViewModel> {

    override fun createCollection(
        filter: ClientCollectionFilter,
        anchor: PaginationOfClientCollectionAnchor
    ): CollectionOfClientListViewModel {
        // Each call asks the provider for a collection, passing the filter and anchor unchanged.
        return collectionProvider.get(filter, anchor)
    }

    /**
     * Wraps the generic callback so that collection events reach it, but the result only takes
     * effect once it is attached through setObserver.
     */
    override fun createCollectionObserver(
        observer: ObserverCallback<ItemWithIndexOfClientListViewModel, ClientListViewModel>
    ): ClientCrud3CollectionObserver {
        return ClientCrud3CollectionObserver(observer)
    }

    /**
     * Returns the filter given to the constructor as the same instance on every call, so a change
     * one caller makes to it is seen by later calls.
     */
    override fun createEmptyFilter(): ClientCollectionFilter {
        return defaultFilter
    }

    override fun createPaginationAnchor(
        id: Long,
        directionType: DirectionType
    ): PaginationOfClientCollectionAnchor {
        // The first anchor argument is left null, and direction and id follow in the order the
        // generated constructor takes them.
        return PaginationOfClientCollectionAnchor(null, directionType, id)
    }

    override fun dispose(collection: CollectionOfClientListViewModel) {
        collection.dispose()
    }

    /**
     * Index and item are read straight from the pair that the observer delivers in add and replace
     * events.
     */
    override fun getIndex(itemWithIndex: ItemWithIndexOfClientListViewModel): Long {
        return itemWithIndex.index
    }

    override fun getItem(itemWithIndex: ItemWithIndexOfClientListViewModel): ClientListViewModel {
        return itemWithIndex.item
    }

    /**
     * pageSize goes unchanged to next or prev, with no range check in this wrapper.
     */
    override fun goNext(collection: CollectionOfClientListViewModel, pageSize: Long) {
        collection.next(pageSize)
    }

    override fun goPrev(collection: CollectionOfClientListViewModel, pageSize: Long) {
        collection.prev(pageSize)
    }

    override fun refresh(collection: CollectionOfClientListViewModel) {
        collection.refresh()
    }

    override fun setObserver(
        observer: ClientCrud3CollectionObserver,
        toCollection: CollectionOfClientListViewModel
    ) {
        toCollection.setObserver(observer)
    }

    companion object {
        /**
         * Дефолтный фильтр для списка клиентов
         */
        fun defaultFilter(): ClientCollectionFilter {
            // Builds a fresh filter on every call, unlike createEmptyFilter, which hands back one
            // shared instance.
            return ClientCollectionFilter().apply {
                contactDataLimit = 2
                contactDataTypes = arrayListOf(
                    ContactDataType.PHONE,
                    ContactDataType.MOBILE_PHONE,
                    ContactDataType.WORK_PHONE,
                    ContactDataType.EMAIL,
                )
                type = ClientType.PERSON
                // Requisites are named by string, and this list holds a single entry.
                requisites = arrayListOf(
                    "ClientContactData",
                )
                folderKind = arrayListOf(4)
            }

        }
    }
}
