package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Загрузчик элемента, выбранного до открытия экрана одиночного выбора.
 */
interface SingleSelectionLoader<out DATA> {

    /** Выбранный элемент; null - ничего не выбрано. */
    fun loadSelectedItem(): DATA?
}

/**
 * Загрузчик элементов, выбранных до открытия экрана множественного выбора.
 */
interface MultiSelectionLoader<out DATA> {

    /** Выбранные элементы. */
    fun loadSelectedItems(): List<DATA>
}
