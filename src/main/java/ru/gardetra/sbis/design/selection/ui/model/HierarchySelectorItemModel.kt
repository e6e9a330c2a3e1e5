package ru.gardetra.sbis.design.selection.ui.model

/**
 * Элемент иерархического списка выбора.
 *
 * @property hasNestedItems есть ли у элемента вложенные элементы
 */
interface HierarchySelectorItemModel : SelectorItemModel {
    val hasNestedItems: Boolean
}
