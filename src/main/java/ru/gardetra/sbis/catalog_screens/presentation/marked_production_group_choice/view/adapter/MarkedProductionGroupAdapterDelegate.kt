package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.adapter

import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensItemMarkedProductionGroupChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate

/**
 * Делегат для вывода маркированной товарной группы на экран.
 * @param onItemClick обработчик нажатия на эелемент
 *
 */
internal class MarkedProductionGroupAdapterDelegate(
    onItemClick: (item: MarkedProductionGroupItem.Group) -> Unit
) : DataBindingAdapterDelegate<MarkedProductionGroupItem.Group, CatalogScreensItemMarkedProductionGroupChoiceBinding>(
    R.layout.catalog_screens_item_marked_production_group_choice,
    BR.viewModel,
    onItemClick,
    areItemsTheSame = { old, new -> old.id == new.id },
    areContentsTheSame = { old, new -> old == new }
)
