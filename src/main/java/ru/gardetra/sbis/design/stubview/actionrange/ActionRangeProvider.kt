package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context

/**
 * Находит в тексте деталей заглушки диапазон, нажатие на который выполняет действие.
 */
interface ActionRangeProvider {

    /** Диапазон действия в [detailsText] ([IntRange.EMPTY], если его там нет). */
    fun getRange(context: Context, detailsText: String): IntRange
}
