package ru.gardetra.sbis.design.selection.ui.factories

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Фабрика метаданных элементов выбора.
 */
interface ItemMetaFactory {

    /** Выставить [item] метаданные элемента списка, загруженного по запросу [query]. */
    fun attachItemMeta(item: SelectorItemModel, query: String, selected: Boolean)

    /** Выставить метаданные элементу [item], выбранному до открытия экрана. */
    fun attachSelectedItemMeta(item: SelectorItemModel)
}
