/*
 * Gives `DiffUtil` the two item lists. Items are matched by `itemTypeId`, and contents are
 * compared with `equals`.
 */
package ru.gardetra.sbis.base_components.adapter.universal.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Разница двух списков [UniversalBindingItem]: элемент тот же при равных идентификаторах, содержимое - при равенстве.
 */
class UniversalDiffCallback(
    private val oldItems: List<UniversalBindingItem>,
    private val newItems: List<UniversalBindingItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * For example, `DividerBindingItem(2)` in both lists counts as the same item, because both ids
     * are "26138323:2".
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].itemTypeId == newItems[newItemPosition].itemTypeId

    /**
     * Unless an item class overrides `equals`, only the same instance counts as unchanged.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
