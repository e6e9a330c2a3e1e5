package ru.gardetra.sbis.certificate.request.ui.model

import android.text.Spannable
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * Sealed класс реализующий источник для строковых данных
 */
internal sealed class TextData {

    /**
     * Источник для случая с отсутствием данных, в views приходят не null. View будет скрыта, а текст очищен
     */
    object NoData : TextData()

    /**
     * Обычная строка
     */
    data class Normal(
        val text: String
    ) : TextData()

    /**
     * Строка из ресурсов
     */
    data class ResId(
        @param:StringRes @field:StringRes val textId: Int
    ) : TextData()

    /**
     * Spannable строки. Полезно, когда Spannable собирается однократно
     */
    data class NormalSpannable(
        val value: Spannable
    ) : TextData()

    /**
     * Строка из ресурсов с кликабельными спанами. Если хотя бы один спан некорректен или пересекается с другим,
     * спаны не применяются
     */
    data class ResIdClickableSpannable(
        @param:StringRes @field:StringRes val textId: Int,
        val listOfSpanData: List<ClickableSpanData>,
    ) : TextData() {

        /**
         * Класс с данными для создания [android.text.style.ClickableSpan]. Индексы должны быть из ресурсов, action — лямбда
         */
        data class ClickableSpanData(
            @field:IntegerRes
            @param:IntegerRes
            val startIndexId: Int,
            @field:IntegerRes
            @param:IntegerRes
            val endIndexId: Int,
            val action: () -> Unit
        )
    }
}
