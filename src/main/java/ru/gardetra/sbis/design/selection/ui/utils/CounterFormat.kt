package ru.gardetra.sbis.design.selection.ui.utils

/**
 * Формат счётчика записей элемента выбора.
 */
enum class CounterFormat {
    /** Положительное число как есть, ноль не показывается. */
    DEFAULT;

    /** Текст счётчика [counter]; null - не показывать. */
    fun format(counter: Int): String? = counter.takeIf { it > 0 }?.toString()
}
