package ru.gardetra.sbis.settings_screen.contract

import ru.gardetra.sbis.settings_screen.content.ContentHolder

/**
 *  Обновление контента.
 *
 *  Позволяет обновить контент на экране настроек.
 */
interface UpdatableContent {
    // Обновление контента.
    fun updateContent(contentHolder: ContentHolder)
}
