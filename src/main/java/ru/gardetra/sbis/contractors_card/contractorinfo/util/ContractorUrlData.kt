package ru.gardetra.sbis.contractors_card.contractorinfo.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Данные о компании из параметров ссылки карточки контрагента.
 *
 * @property name название компании, null - не задано.
 * @property id идентификатор карточки, null - не задан.
 * @property imageId идентификатор картинки заголовка, пустой - не задан.
 * @property themeParams параметры темы страницы.
 *
 * @see ContractorUrlParser
 */
class ContractorUrlData(
    val name: String?,
    val id: String?,
    val imageId: String,
    val themeParams: ThemeParams
) {

    /**
     * Параметры темы страницы контрагента.
     *
     * @property dominantColor преобладающий цвет картинки заголовка (#RRGGBB или #AARRGGBB), null - не задан.
     * @property darkTheme тёмная ли тема страницы, null - как у устройства.
     */
    class ThemeParams(val dominantColor: String?, val darkTheme: Boolean?) {

        /** Преобладающий цвет; null - не задан или не разобран. */
        @ColorInt
        fun getDominantColor(context: Context): Int? =
            dominantColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }

        /** Тёмная ли тема: заданная ссылкой, иначе ночной режим [context]. */
        fun isDarkTheme(context: Context): Boolean = darkTheme
            ?: (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
    }
}
