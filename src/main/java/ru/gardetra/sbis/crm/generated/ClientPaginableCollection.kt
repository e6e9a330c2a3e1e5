/*
 * The external instance() supplies the collections, and get opens a paged client and folder
 * collection from a filter and an anchor.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Коллекции клиентов и папок.
 */
abstract class ClientPaginableCollection {

    abstract fun get(filter: ClientCollectionFilter, anchor: PaginationOfClientCollectionAnchor): CollectionOfClientListViewModel

    companion object {
        @JvmStatic
        external fun instance(): ClientPaginableCollection
    }
}
