/*
 * Multi-select filter item that mirrors the wrapped ViewFilterItem's selected flag into an
 * observable field for binding. setValue writes to the item and then updateItem re-reads it, so
 * the field follows the item after each change. The companion matches list items by id and merges
 * newer instances into existing ones.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFilterItem

/**
 *  Элемент фильтра входящих и исходящих документов с множественным выбором
 */
open class InOutFilterMultiSelectViewModel(viewFilterItem: ViewFilterItem) :
    InOutFilterItemBaseViewModel(viewFilterItem) {

    /**
     * Признак выбора элемента
     * */
    private val selected: ObservableField<Boolean> = ObservableField(false)

    /**
     * Loads the item's current selection, because the field starts as false.
     */
    init {
        updateItem()
    }

    override fun updateItem() {
        super.updateItem()
        selected.set(viewFilterItem.value().isSelected)
    }

    /**
     * Метод для установки значение фильтра
     * */
    fun setValue(value: Boolean) {
        viewFilterItem.setValue(value)
        updateItem()
    }

    /**
     * Признак выбора элемента
     */
    fun isSelect(): ObservableField<Boolean> {
        return selected
    }

    companion object : ItemChecker.ForViewModelMerge<InOutFilterMultiSelectViewModel>() {
        override fun areItemsTheSame(left: InOutFilterMultiSelectViewModel, right: InOutFilterMultiSelectViewModel) =
            left.id == right.id

        override fun merge(left: InOutFilterMultiSelectViewModel, right: InOutFilterMultiSelectViewModel) {
            // Merging an instance into itself is skipped.
            if (left === right) {
                return
            }
            left.merge(right)
            // After the base merge, the selected flag is copied from right, so the bound view
            // updates in place.
            left.isSelect().set(right.isSelect().get())
        }
    }
}
