package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Класс поэлементной конфигурации глушки.
 *
 *
 * @property hasIcon           Признак того, что нужно отображать иконку.
 *
 */
class NewsEmptyViewRenderConfiguration(
    val hasIcon: Boolean
)
