/*
 * The external instance() supplies the provider, and get opens a paged contact collection from a
 * filter and an anchor.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Коллекции контактов клиента.
 */
abstract class ClientContactCollectionProvider {

    abstract fun get(filter: ClientContactFilter, anchor: PaginationOfClientContactAnchor): CollectionOfClientContactItem

    companion object {
        @JvmStatic
        external fun instance(): ClientContactCollectionProvider
    }
}
