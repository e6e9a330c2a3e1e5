package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import androidx.annotation.Px

/**
 * Конфигурация для отображения [SelectedItem]-ов
 * @param maxItemWidth максимальная ширина для одного элемента
 */
data class SelectedItemsViewConfiguration(@Px val maxItemWidth: Int)
