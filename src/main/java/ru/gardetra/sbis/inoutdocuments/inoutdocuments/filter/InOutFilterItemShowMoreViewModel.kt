/*
 * Row whose loadMore passes straight to its item and returns the further filter items it yields.
 * The companion lets the adapter match rows by id and merge the base fields.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem

/** ViewModel для подгрузки элементов фильтра. */
internal class InOutFilterItemShowMoreViewModel(
    viewFilterItem: ViewFilterItem
) : InOutFilterItemBaseViewModel(viewFilterItem) {

    /**
     * Подгрузит список элементов.
     */
    fun loadMore(): List<ViewFilterItem> = viewFilterItem.loadMore()

    companion object : ItemChecker.ForViewModelMerge<InOutFilterItemShowMoreViewModel>() {

        override fun merge(left: InOutFilterItemShowMoreViewModel, right: InOutFilterItemShowMoreViewModel) {
            // A merge of an instance with itself is skipped; otherwise only the base title, colour
            // and click action are copied.
            if (left === right) return
            left.merge(right)
        }

        override fun areItemsTheSame(
            left: InOutFilterItemShowMoreViewModel,
            right: InOutFilterItemShowMoreViewModel
        ): Boolean = left.id == right.id
    }
}
