/*
 * Maps an item class to a view holder: for SelectedTextItem it builds a SelectedItemTextViewHolder
 * inside the given container with the given width limit, and for any other class it throws
 * IllegalArgumentException. The adapter installs this factory as its default each time it is
 * attached to a RecyclerView.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory

import android.view.ViewGroup

import androidx.annotation.Px

import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemTextViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder

/** Фабрика для создания view holder поумолчанию. */
internal class DefaultSelectedItemViewHolderFactory(private val container: ViewGroup) :
    SelectedItemViewHolderFactory {

    override fun createViewHolder(
        itemType: Class<out SelectedItem>,
        @Px widthLimit: Int
    ): SelectedItemViewHolder<*> {
        return when (itemType) {
            // The when branch compares classes by equality, so a subclass of SelectedTextItem does
            // not match here and falls into the else branch.
            SelectedTextItem::class.java -> SelectedItemTextViewHolder(
                container,
                widthLimit
            )
            else -> throw IllegalArgumentException("Default factory can create viewHolder only for ${SelectedTextItem::class}")
        }
    }
}
