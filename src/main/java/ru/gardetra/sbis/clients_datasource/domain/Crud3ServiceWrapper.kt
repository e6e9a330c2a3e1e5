/*
 * Implements the CRUD3 Wrapper contract for paginated individual suggest collections. It asks
 * collectionProvider for a collection for a filter and anchor, builds a Crud3CollectionObserver
 * around the CRUD3 callback, and attaches it through setObserver. It then forwards paging, refresh
 * and disposal to the collection. Index and model are unpacked from the controller's
 * item-with-index type. The generic wrapper decides the call order; this class keeps no state
 * besides collectionProvider.
 */
package ru.gardetra.sbis.clients_datasource.domain

import ru.gardetra.sbis.crm.generated.CollectionOfIndividualViewModel
import ru.gardetra.sbis.crm.generated.IndividualPaginableSuggestCollection
import ru.gardetra.sbis.crm.generated.IndividualSuggestFilter
import ru.gardetra.sbis.crm.generated.IndividualViewModel
import ru.gardetra.sbis.crm.generated.ItemWithIndexOfIndividualViewModel
import ru.gardetra.sbis.crm.generated.PaginationOfIndividualSuggestAnchor
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Обертка для CollectionProvider в виде CRUD3 [Wrapper]
 */
class Crud3ServiceWrapper(val collectionProvider: IndividualPaginableSuggestCollection) : Wrapper<
        CollectionOfIndividualViewModel,
        Crud3CollectionObserver,
        IndividualSuggestFilter,
        PaginationOfIndividualSuggestAnchor,
        ItemWithIndexOfIndividualViewModel,
        IndividualViewModel> {

    /**
     * Only creates the observer. It receives events after setObserver attaches it to a collection.
     */
    override fun createCollectionObserver(observer: ObserverCallback<ItemWithIndexOfIndividualViewModel, IndividualViewModel>): Crud3CollectionObserver {
        return Crud3CollectionObserver(observer)
    }

    override fun createCollection(
        filter: IndividualSuggestFilter,
        anchor: PaginationOfIndividualSuggestAnchor
    ): CollectionOfIndividualViewModel {
        // The filter and anchor go to the provider unchanged, so the starting page depends
        // entirely on the anchor given.
        return collectionProvider.get(filter, anchor)
    }

    override fun getIndex(itemWithIndex: ItemWithIndexOfIndividualViewModel): Long {
        // The index comes from the controller item itself, not from a position computed here.
        return itemWithIndex.index
    }

    override fun getItem(itemWithIndex: ItemWithIndexOfIndividualViewModel): IndividualViewModel {
        return itemWithIndex.item
    }

    override fun goNext(collection: CollectionOfIndividualViewModel, anchorId: Long) {
        // Paging direction is chosen by which method is called; anchorId is passed through as it
        // is.
        collection.next(anchorId)
    }

    override fun goPrev(collection: CollectionOfIndividualViewModel, anchorId: Long) {
        collection.prev(anchorId)
    }

    override fun dispose(collection: CollectionOfIndividualViewModel) {
        collection.dispose()
    }

    /**
     * Results of the refresh arrive through the attached observer, not as a return value.
     */
    override fun refresh(collection: CollectionOfIndividualViewModel) {
        collection.refresh()
    }

    override fun setObserver(observer: Crud3CollectionObserver, toCollection: CollectionOfIndividualViewModel) {
        toCollection.setObserver(observer)
    }

    override fun createEmptyFilter(): IndividualSuggestFilter {
        // A default-constructed filter with no criteria set here.
        return IndividualSuggestFilter()
    }

    override fun createPaginationAnchor(anchorId: Long, directionType: DirectionType): PaginationOfIndividualSuggestAnchor {
        // The first anchor argument is always null here. For example, anchorId 42 with a given
        // direction yields an anchor holding that direction and 42.
        return PaginationOfIndividualSuggestAnchor(null, directionType, anchorId)
    }
}
