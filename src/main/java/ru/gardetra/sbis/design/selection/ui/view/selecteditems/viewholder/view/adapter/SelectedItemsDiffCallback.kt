/*
 * Compares two snapshots of selected items for DiffUtil. Items count as the same when their id
 * values are equal, and their contents count as the same when equals holds. An item whose id stays
 * the same but whose fields change is therefore reported as changed, not as removed and inserted
 * again.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem

/** Класс для проверки равенства выбранных компанентов. */
internal class SelectedItemsDiffCallback(
    oldList: List<SelectedItem>,
    newList: List<SelectedItem>
) : DiffUtil.Callback() {

    /**
     * The lists are stored as given and not copied, so they must not change until the diff is
     * computed.
     */
    private val oldList: List<SelectedItem>
    private val newList: List<SelectedItem>

    init {
        this.oldList = oldList
        this.newList = newList
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
