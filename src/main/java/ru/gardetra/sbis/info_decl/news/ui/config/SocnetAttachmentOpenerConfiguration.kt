package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Конфигурация для открытия вложения
 *
 * @property showToolbarOptions - флаг отображения дополнительных опций в тулбаре
 *
 */
class SocnetAttachmentOpenerConfiguration constructor(
    val showToolbarOptions: Boolean = true
)
