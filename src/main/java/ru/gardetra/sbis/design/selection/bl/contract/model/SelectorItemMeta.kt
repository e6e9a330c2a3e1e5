package ru.gardetra.sbis.design.selection.bl.contract.model

import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy

/**
 * Метаданные элемента выбора: отметка выбора, стратегия обработки нажатия, счётчик и совпадения поиска.
 */
interface SelectorItemMeta {

    /** Выбран ли элемент. */
    val isSelected: Boolean

    /** Стратегия обработки нажатия на элемент. */
    val handleStrategy: ClickHandleStrategy

    /** Счётчик элемента для показа; null - не показывать. */
    val formattedCounter: String?

    /** Участки заголовка, совпавшие с поисковым запросом. */
    val queryRanges: List<IntRange>

    /** Отметить элемент выбранным или снять отметку. */
    fun setSelected(selected: Boolean)

    /** Метаданные больше не относятся к показанному элементу: отметка выбора снимается. */
    fun invalidate()
}
