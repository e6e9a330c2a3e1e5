package ru.gardetra.sbis.design.selection.bl.contract.listener

/**
 * Стратегия обработки нажатия на элемент списка выбора.
 */
enum class ClickHandleStrategy {
    /** Нажатие выбирает элемент (или снимает выбор). */
    DEFAULT,

    /** Нажатие выбирает элемент и сразу завершает выбор. */
    COMPLETE_SELECTION,

    /** Нажатие не обрабатывается. */
    IGNORE
}
