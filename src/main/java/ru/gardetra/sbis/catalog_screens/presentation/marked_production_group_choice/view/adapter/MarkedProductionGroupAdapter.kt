package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.adapter

import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/**
 * Список товарных групп маркированной продукции; нажатие на строку передаёт её группу [onItemClick].
 * @param buttonsEnabled строки показывают кнопки действий (в строке группы их нет, оба экрана передают false)
 */
internal class MarkedProductionGroupAdapter(
    onItemClick: (MarkedProductionGroupItem.Group) -> Unit,
    val buttonsEnabled: Boolean
) : DelegationAdapter() {

    init {
        addDelegate(MarkedProductionGroupAdapterDelegate(onItemClick))
    }

    /** Показать [list] целиком. */
    fun setData(list: List<MarkedProductionGroupItem>) {
        items = list
        notifyDataSetChanged()
    }
}
