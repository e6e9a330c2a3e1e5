package ru.gardetra.sbis.design.buttons.base.models.style

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Px

/**
 * Стиль кнопки с цветами, заданными напрямую, а не атрибутами темы: фон [backgroundColor],
 * обводка [strokeColor] толщиной [strokeWidth] и цвета заголовка [titleStyle].
 */
data class SbisButtonCustomStyle(
    @ColorInt val backgroundColor: Int,
    @ColorInt val strokeColor: Int = 0,
    @Px val strokeWidth: Int = 0,
    val titleStyle: SbisButtonTitleStyle? = null
)

/**
 * Цвета заголовка кнопки: [colorRes] у доступной кнопки, [disabledColorRes] у недоступной.
 */
class SbisButtonTitleStyle private constructor(
    @ColorRes val colorRes: Int,
    @ColorRes val disabledColorRes: Int
) {
    companion object {
        /** Цвета заголовка доступной ([color]) и недоступной ([disabledColor]) кнопки. */
        fun create(@ColorRes color: Int, @ColorRes disabledColor: Int) = SbisButtonTitleStyle(color, disabledColor)
    }
}
