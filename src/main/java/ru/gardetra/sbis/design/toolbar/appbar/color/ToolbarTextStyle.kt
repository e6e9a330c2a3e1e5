package ru.gardetra.sbis.design.toolbar.appbar.color

import androidx.core.widget.TextViewCompat

import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.Toolbar

/**
 * Обновить стиль текстов [Toolbar]: тёмный текст для светлого фона, светлый — для тёмного.
 */
fun updateToolbarTextStyle(toolbar: Toolbar, isDark: Boolean) {
    val style = if (isDark) R.style.SbisAppBar_Text_Dark else R.style.SbisAppBar_Text
    listOf(toolbar.leftText, toolbar.centerText, toolbar.rightText).forEach { TextViewCompat.setTextAppearance(it, style) }
    // Иконки (←, правые панели) - знаки шрифта иконок: берут цвет текстов, шрифт и размер остаются свои.
    listOf(toolbar.leftIcon, toolbar.rightIcon1, toolbar.rightIcon2).forEach { it.setTextColor(toolbar.leftText.textColors) }
}
