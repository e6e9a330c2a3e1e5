/*
 * Shows a list of discount details and gift tables by handing each item type to one of five
 * registered delegates. reload swaps in a new list and animates the change with DiffUtil, using
 * the delegates' own comparisons. dividerDecorationsTypes collects the view types of the rows
 * meant to get dividers.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.view.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.commonstorekeeper.getViewTypeAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter

/** Адаптер для списка с данными о скидках. */
@Suppress("LeakingThis")
internal class DocNomDiscountInfoAdapter : DelegationAdapter() {

    /**
     * Kotlin runs initializers in declaration order, so these delegates are registered before
     * dividerDecorationsTypes is computed below.
     */
    init {
        delegatesManager.addDelegate(DocNomDiscountInfoTableHeaderDelegate())
        delegatesManager.addDelegate(DocNomDiscountInfoGiftTableHeaderDelegate())
        delegatesManager.addDelegate(DocNomDiscountInfoItemDelegate())
        delegatesManager.addDelegate(DocNomDiscountInfoItemTableDelegate())
        delegatesManager.addDelegate(DocNomDiscountInfoGiftItemTableDelegate())
    }

    /**
     * listOfNotNull drops any lookup that yields null, so this array may hold fewer than three
     * view types.
     */
    val dividerDecorationsTypes: IntArray = listOfNotNull(
        getViewTypeAdapterDelegate(DocNomDiscountInfoItemDelegate::class.java),
        getViewTypeAdapterDelegate(DocNomDiscountInfoItemTableDelegate::class.java),
        getViewTypeAdapterDelegate(DocNomDiscountInfoGiftItemTableDelegate::class.java)
    ).toIntArray()

    /**
     * Обновляет модель на лету.
     */
    fun reload(items: List<Any?>) {
        // Keep the old list before replacing it, so DiffUtil can compare the old items with the
        // new ones.
        val oldItems = getItems()
        setItems(items)

        // Passing false skips move detection, so DiffUtil reports only insertions, removals and
        // changes.
        val result = DiffUtil.calculateDiff(
            DiffCallBack(
                oldItems = oldItems,
                newItems = getItems(),
                areItemsTheSame = { oldItem, newItem -> delegatesManager.checkAreItemsTheSame(oldItem, newItem) },
                areContentsTheSame = { oldItem, newItem -> delegatesManager.checkAreContentsTheSame(oldItem, newItem) }
            ),
            false
        )
        // Runs after setItems, so the adapter already holds the new data when the notifications
        // arrive.
        result.dispatchUpdatesTo(this)
    }
}
