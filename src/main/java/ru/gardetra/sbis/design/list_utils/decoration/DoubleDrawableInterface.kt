package ru.gardetra.sbis.design.list_utils.decoration

/**
 * Источник решений для [DoubleDrawableItemDecoration].
 */
interface DoubleDrawableInterface {
    /** Нужен ли разделитель под элементом [position]. */
    fun isNeedDivider(position: Int): Boolean

    /** Последний ли элемент [position] (для него берётся отдельный разделитель). */
    fun isLast(position: Int): Boolean
}
