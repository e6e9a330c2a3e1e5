/*
 * Holds the expand or collapse state of a list row. The row starts collapsed, switchState flips
 * the state, and the state is exposed read-only as a StateFlow. For list diffing, any two
 * instances are the same item with differing content, so an update goes through mergeFrom.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * ViewModel строки сворачивания или разворачивания скрытых полей все-в-одном.
 * @property isCollapsed состояние сворачивания или разворачивания.
 */
internal class CollapseVM : ComparableItem<CollapseVM>, MergeableItem<CollapseVM> {

    private val _isCollapsed = MutableStateFlow(true)

    /**
     * Состояние сворачивания-разворачивания.
     */
    val isCollapsed: StateFlow<Boolean> by ::_isCollapsed

    /**
     * Установить противоположное состояние сворачивания-разворачивания.
     */
    fun switchState() {
        _isCollapsed.value = !_isCollapsed.value
    }

    override fun mergeFrom(otherItem: CollapseVM) {
        _isCollapsed.value = otherItem.isCollapsed.value
    }

    override fun areTheSame(otherItem: CollapseVM): Boolean = true

    /**
     * Returning false makes every comparison a content change.
     */
    override fun hasTheSameContent(otherItem: CollapseVM): Boolean = false
}
