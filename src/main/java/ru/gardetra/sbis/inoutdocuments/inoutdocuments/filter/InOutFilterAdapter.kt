/*
 * Registers each filter view model class with the layout it is drawn with, so the adapter can
 * choose a cell by the item's class and bind it through the same viewModel variable.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R

/** Адаптер для списка фильтров */
internal class InOutFilterAdapter : ViewModelAdapter(ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {

    init {
        // Each lambda returns the class's companion object. For the companions shown here, that
        // checker treats two items as the same when their ids match, and it copies the newer
        // item's fields onto the instance already on screen.
        cell<InOutFilterItemTextBaseViewModel>(
            layout = R.layout.in_out_filter_item_text,
            bindingId = BR.viewModel
        ) {
            InOutFilterItemTextBaseViewModel
        }

        // Single and multi select items share the checkable layout, just as folder and show more
        // items share the folder layout.
        cell<InOutFilterSingleSelectViewModel>(
            layout = R.layout.in_out_filter_item_checkable,
            bindingId = BR.viewModel
        ) {
            InOutFilterSingleSelectViewModel
        }

        cell<InOutFilterMultiSelectViewModel>(
            layout = R.layout.in_out_filter_item_checkable,
            bindingId = BR.viewModel
        ) {
            InOutFilterMultiSelectViewModel
        }

        cell<InOutFilterItemFolderViewModel>(
            layout = R.layout.in_out_filter_item_folder,
            bindingId = BR.viewModel
        ) {
            InOutFilterItemFolderViewModel
        }

        cell<InOutFilterItemShowMoreViewModel>(
            layout = R.layout.in_out_filter_item_folder,
            bindingId = BR.viewModel
        ) {
            InOutFilterItemShowMoreViewModel
        }

        cell<InOutFilterItemDividerViewModel>(
            layout = R.layout.in_out_filter_item_divider,
            bindingId = BR.viewModel
        ) {
            InOutFilterItemDividerViewModel
        }
    }
}
