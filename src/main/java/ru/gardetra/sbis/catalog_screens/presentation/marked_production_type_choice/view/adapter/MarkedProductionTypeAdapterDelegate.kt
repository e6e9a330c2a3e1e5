/*
 * Shows each marked production type row through data binding, binding the row item to the layout's
 * viewModel variable and passing row clicks to onItemClick.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.adapter

import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionTypeChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate

internal class MarkedProductionTypeAdapterDelegate(onItemClick: (MarkedProductionTypeItem.Type) -> Unit) :
    DataBindingAdapterDelegate<MarkedProductionTypeItem.Type, CatalogScreensItemMarkedProductionTypeChoiceBinding>(
        R.layout.catalog_screens_item_marked_production_type_choice,
        BR.viewModel,
        onItemClick,
        areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    )
