/*
 * The external instance() supplies the collections, and get opens a paged suggestion collection
 * from a filter and an anchor.
 */
package ru.gardetra.sbis.crm.generated

/**
 * Коллекции подсказки физлиц по контактам.
 */
abstract class IndividualPaginableSuggestCollection {

    abstract fun get(filter: IndividualSuggestFilter, anchor: PaginationOfIndividualSuggestAnchor): CollectionOfIndividualViewModel

    companion object {
        @JvmStatic
        external fun instance(): IndividualPaginableSuggestCollection
    }
}
