package ru.gardetra.sbis.settings_screen.content

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Отдельный настраиваемый элемент приложения.
 */
class ContentItem(val item: Item) : Content()
