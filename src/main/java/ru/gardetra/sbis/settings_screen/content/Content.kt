package ru.gardetra.sbis.settings_screen.content

/**
 * Содержимое экрана настроек: отдельный элемент или группа элементов.
 */
sealed class Content
