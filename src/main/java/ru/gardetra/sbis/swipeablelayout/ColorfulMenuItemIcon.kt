package ru.gardetra.sbis.swipeablelayout

import androidx.annotation.AttrRes

/**
 * Иконка для Item'a, с явными цветом и иконкой.
 *
 * @param[iconAttr] Атрибут иконки
 * @param[colorAttr] Атрибут цвета иконки
 *
 */
sealed class ColorfulMenuItemIcon(
        @AttrRes val iconAttr: Int,
        @AttrRes val colorAttr: Int
)
