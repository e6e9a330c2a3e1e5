/*
 * Keeps a list item's selected state in an observable boolean for data binding, read and written
 * through isSelected and setSelected.
 */
package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/**
 * База для представления состояния выбора элемента списка.
 */
class SelectableVm(selected: Boolean = false) : Selectable {

    val selected: ObservableBoolean = ObservableBoolean(selected)

    override fun isSelected(): Boolean = selected.get()

    override fun setSelected(selected: Boolean) = this.selected.set(selected)

    /**
     * Calls the no-argument setSelected overload, not the one-argument override above.
     */
    fun onClick() = setSelected()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectableVm
        return selected.get() == other.selected.get()
    }

    /**
     * Hash and equals depend only on the current selected value. All unselected instances share
     * one hash and compare equal.
     */
    override fun hashCode(): Int = selected.get().hashCode()
}
