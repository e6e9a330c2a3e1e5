/*
 * Tracks whether a list item is open in an observable boolean, next to a fixed isExpandable flag
 * set at construction. isExpanded and setExpanded read and write the open state. Equality and hash
 * use isExpandable plus the expanded value at call time.
 */
package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/**
 * База для представления состояния раскрываемого элемента списка.
 */
class ExpandableVm(val isExpandable: Boolean = true,
                   expanded: Boolean = false) : Expandable {

    val expanded: ObservableBoolean = ObservableBoolean(expanded)

    override fun isExpanded(): Boolean = expanded.get()

    override fun setExpanded(expanded: Boolean) = this.expanded.set(expanded)

    /**
     * Click handler for binding. It passes straight to toggleExpand.
     */
    fun onClick() = toggleExpand()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ExpandableVm
        if (isExpandable != other.isExpandable) return false
        return expanded.get() == other.expanded.get()
    }

    override fun hashCode(): Int = isExpandable.hashCode() * 31 + expanded.get().hashCode()
}
