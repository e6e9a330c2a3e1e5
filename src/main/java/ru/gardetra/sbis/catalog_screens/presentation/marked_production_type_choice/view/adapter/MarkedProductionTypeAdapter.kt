package ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.view.adapter

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_type_choice.viewModel.MarkedProductionTypeItem
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/**
 * Список видов маркированной продукции; нажатие на строку передаёт её вид [onItemClick].
 */
internal class MarkedProductionTypeAdapter(onItemClick: (MarkedProductionTypeItem.Type) -> Unit) : DelegationAdapter() {

    init {
        addDelegate(MarkedProductionTypeAdapterDelegate(onItemClick))
    }

    /** Показать [list] целиком. */
    fun setData(list: List<MarkedProductionTypeItem>) {
        items = list
        notifyDataSetChanged()
    }
}
