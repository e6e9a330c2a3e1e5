package ru.gardetra.sbis.settings_screen_common.content.button

import com.mikepenz.iconics.typeface.IIcon

/**
 * Символ иконки шрифта строкой, для левой иконки кнопки.
 */
fun IIcon.asString(): String = character.toString()
