package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.lookup

import androidx.annotation.Dimension

/**
 * Поставщик информаци о размерах ячега таблицы
 */
internal interface CellInfoSupplier {
    /**
     * The usable width is cellWidth minus cellHorizontalGap, never below zero. For example, 100
     * and 30 give 70.
     */
    @get:Dimension
    val cellWidth: Int

    /**
     * getSemiCellHorizontalGap halves this with integer division.
     */
    @get:Dimension
    val cellHorizontalGap: Int
}

/**
 * Возвращает информацию о доступной части ячейки
 */
@Dimension
internal fun CellInfoSupplier.getAvailableCellWidth(): Int = (cellWidth - cellHorizontalGap).coerceAtLeast(0)

/**
 * Возвращает половинчатое значение отступов ячейки
 */
@Dimension
internal fun CellInfoSupplier.getSemiCellHorizontalGap(): Int = cellHorizontalGap / 2
