/*
 * Divider row between filters; it adds only the merge checker the adapter uses for its class.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem

/** ViewModel для разделителя фильтров */
internal class InOutFilterItemDividerViewModel(
    viewFilterItem: ViewFilterItem
) : InOutFilterItemBaseViewModel(viewFilterItem) {

    companion object : ItemChecker.ForViewModelMerge<InOutFilterItemDividerViewModel>() {

        override fun merge(left: InOutFilterItemDividerViewModel, right: InOutFilterItemDividerViewModel) {
            // A merge of an instance with itself is skipped; otherwise the base fields are copied,
            // and rows match by id alone.
            if (left === right) return
            left.merge(right)
        }

        override fun areItemsTheSame(
            left: InOutFilterItemDividerViewModel,
            right: InOutFilterItemDividerViewModel
        ): Boolean = left.id == right.id
    }
}
