package ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Панель с выбранными элементами итемами.
 */
interface AbstractSelectionPanel<DATA : SelectorItemModel> {
    /**
     * Установить выбранные итемы.
     */
    fun setSelectedItems(list: List<DATA>)
}
