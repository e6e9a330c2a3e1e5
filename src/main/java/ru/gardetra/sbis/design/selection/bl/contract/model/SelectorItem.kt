package ru.gardetra.sbis.design.selection.bl.contract.model

/**
 * Элемент списка выбора.
 *
 * @property id   идентификатор элемента
 * @property meta метаданные элемента, которые выставляет компонент выбора
 */
interface SelectorItem {
    val id: String
    val meta: SelectorItemMeta
}
