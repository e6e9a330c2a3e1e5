/*
 * List element whose cell is created and filled through data binding by a
 * DataBindingViewHolderHelper. Its data is set as the layout's viewModel variable. The optional
 * comparable item and options are passed unchanged to Item.
 */
package ru.gardetra.sbis.list.view.binding

import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка, данные которого привязываются к разметке ячейки.
 */
open class BindingItem<DATA : Any>(
    data: DATA,
    viewHolderHelper: DataBindingViewHolderHelper<DATA>,
    comparableItem: ComparableItem<DATA>? = null,
    options: ItemOptions = Options()
) : Item<DATA, DataBindingViewHolder>(data, viewHolderHelper, comparableItem, options) {

    /**
     * Each call builds a new helper from the layout id. DataBindingViewHolderHelper compares by
     * factory type and callback, not identity, so separate helpers can still count as equal.
     */
    constructor(
        data: DATA,
        @LayoutRes layoutId: Int,
        comparableItem: ComparableItem<DATA>? = null,
        options: ItemOptions = Options()
    ) : this(data, DataBindingViewHolderHelper<DATA>(layoutId), comparableItem, options)
}
