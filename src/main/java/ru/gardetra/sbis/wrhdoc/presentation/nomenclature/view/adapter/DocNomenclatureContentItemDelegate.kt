/*
 * Binds one content row, made of a swipeable layout and a quantity field. Deleting through the
 * swipe menu or by swipe dismissal reports the row id through onDelete. Edits to the quantity
 * update the row's qty text and report the parsed number through onChangeQty. Rows that are not
 * editable get a drag lock and a read-only field. The helper tracks each layout by row id.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter

import android.annotation.SuppressLint
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.DeleteIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemDocNomenclatureContentItemBinding
import ru.gardetra.sbis.wrhdoc.presentation.common.view.input.filter.NumberInputFilter
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureContent

/**
 * Делегат строки "Добавить экран. Контент"
 */
class DocNomenclatureContentItemDelegate(
    private val swipeableViewBinderHelper: SwipeableViewBinderHelper<Long>,
    private val onChangeQty: (Long, Double?) -> Unit,
    private val onDelete: (Long) -> Unit
) :
    DataBindingAdapterDelegate<DocNomenclatureContent.Item, WrhdocItemDocNomenclatureContentItemBinding>(
        R.layout.wrhdoc_item_doc_nomenclature_content_item,
        BR.viewModel
    ) {

    /**
     * Reports the deletion, then closes this row's swipe menu in the helper, using the same id
     * that bind registered.
     */
    private fun deleteItem(item: DocNomenclatureContent.Item) {
        onDelete(item.id)
        swipeableViewBinderHelper.close(item.id)
    }

    /**
     * Called when a swipe dismissal completes. Unlike deleteItem, it does not ask the helper to
     * close the row.
     */
    private fun onSwipeDismissed(item: DocNomenclatureContent.Item, key: String) {
        onDelete(item.id)
    }

    @SuppressLint("WrongViewCast")
    override fun onBindViewHolder(
        item: DocNomenclatureContent.Item,
        holder: DataBindingHolder<WrhdocItemDocNomenclatureContentItemBinding>
    ) {
        val swipeableLayout = holder.itemView.findViewById<SwipeableLayout>(R.id.wrhdoc_swipeable_layout)

        val menuItems = listOf(
            DefaultMenuItem(
                icon = DeleteIcon,
                action = { deleteItem(item) }
            )
        )
        swipeableLayout.run {
            setDragLocked(!item.isEditable)
            // The dismiss listener is keyed by the row id as text. A null key reaches
            // onSwipeDismissed as an empty string.
            setCancellableDismissListener(item.id.toString(), { onSwipeDismissed(item, it.orEmpty()) })
            setMenu(DefaultSwipeMenu(menuItems))
            swipeableViewBinderHelper.bind(this, item.id)
        }

        holder.binding.wrhdocDocNomContentItemQty.run {
            // Input is limited by NumberInputFilter to 8 integer digits and 6 decimal places.
            filters = arrayOf(NumberInputFilter(decimalDigits = 6, integerDigits = 8))
            readOnly = !item.isEditable
            // Spaces are stripped before parsing, so "12 500" reports 12500.0, and text that is
            // not a number reports null. qty still receives the raw text either way.
            onValueChanged = { _, newValue ->
                val newQty = newValue.removeSpaces().toDoubleOrNull()
                item.qty.set(newValue)
                onChangeQty(item.id, newQty)
            }
        }
        // The base bind runs only after the swipe menu, filters and listeners are configured.
        super.onBindViewHolder(item, holder)
    }
}
