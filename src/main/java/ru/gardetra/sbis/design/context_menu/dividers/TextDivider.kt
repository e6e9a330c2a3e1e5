package ru.gardetra.sbis.design.context_menu.dividers

import ru.gardetra.sbis.design.context_menu.Item

/**
 * Разделитель с надписью
 *
 * @property title надпись, которая будет отображаться в разделителе
 * @property alignment выравнивание надписи из значений [TextDividerAlignment], по умолчанию текст выравнивается по центру [TextDividerAlignment.CENTER]
 *
 */
class TextDivider(
        val title: String? = null,
        val alignment: TextDividerAlignment = TextDividerAlignment.CENTER
) : Item
