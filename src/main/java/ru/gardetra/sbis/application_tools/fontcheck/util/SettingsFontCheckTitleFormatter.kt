package ru.gardetra.sbis.application_tools.fontcheck.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Вспомогательный класс для форматирования тайтлов в бутстрап интерфейсе метки "автоматическая проверка шрифтов"
 */
object SettingsFontCheckTitleFormatter {

    /**
     * Форматирует название метки с применением цвета
     * @param context [Context] контекст
     * @param stringRes [StringRes] идентификатор базового ресурса с названием метки
     * @param colorRes [ColorRes] идентификатор ресурса-цвета
     * @return отформатированное название
     */
    @JvmStatic
    fun format(context: Context?, @StringRes stringRes: Int, @ColorRes colorRes: Int? = null): String? {
        // With a null context the title is null, and a null colorRes then returns null.
        val title = context?.getString(stringRes)
        // When colorRes is null the plain title is returned unchanged.
        return colorRes?.let {
            // Masking with 0xFFFFFF drops the alpha byte so exactly six hex digits remain; for
            // example, 0x803366CC becomes "Title #3366CC".
            title + " " + "#%06x".format(
                    ContextCompat.getColor(
                            context!!,
                            it
                    ) and 0xFFFFFF
            ).uppercase(Locale.getDefault())
        } ?: title
    }
}
