package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Показывает и скрывает отладочные элементы настроек разом.
 */
internal class ItemsVisibilityManager(private val items: List<Item>) {

    fun show() = items.forEach { it.viewModel.show() }

    fun hide() = items.forEach { it.viewModel.hide() }
}
