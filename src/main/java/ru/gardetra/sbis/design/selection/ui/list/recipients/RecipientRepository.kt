/*
 * Loads recipients for a selection list screen. On subscription, update reads the provider's
 * current filter and passes its selection, items and search text to the data provider. It then
 * writes the result into the given screen entity for the current page and emits that same entity.
 */
package ru.gardetra.sbis.design.selection.ui.list.recipients

import io.reactivex.Observable
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientListModel
import ru.gardetra.sbis.design.selection.ui.contract.recipient.RecipientSelectorDataProvider
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository

internal class RecipientRepository<ANCHOR : Any>(
    private val dataProvider: RecipientSelectorDataProvider<RecipientSelectorItemModel>
) : Repository<SelectionListScreenEntity<RecipientListModel<RecipientSelectorItemModel>, RecipientFilter<*>, ANCHOR>, RecipientFilter<*>> {

    override fun update(
        entity: SelectionListScreenEntity<RecipientListModel<RecipientSelectorItemModel>, RecipientFilter<*>, ANCHOR>,
        filterProvider: FilterAndPageProvider<RecipientFilter<*>>
    ): Observable<out SelectionListScreenEntity<RecipientListModel<RecipientSelectorItemModel>, RecipientFilter<*>, ANCHOR>> {
        // fromCallable defers reading the filter and fetching until subscription, so each
        // subscription uses the filter current at that moment.
        return Observable.fromCallable {
            val serviceFilter = filterProvider.serviceFilter
            dataProvider.fetchItems(
                serviceFilter.selection,
                serviceFilter.items,
                serviceFilter.searchText
            )
        }.map {
            // The entity is changed in place and re-emitted; locking on it serializes this write
            // with any other code that locks on the same entity.
            synchronized(entity) {
                // pageNumber is read after the fetch finishes, not together with the filter.
                entity.update(filterProvider.pageNumber, it)
            }
            entity
        }
    }

    override fun destroy() {
        //Do nothing
    }
}
