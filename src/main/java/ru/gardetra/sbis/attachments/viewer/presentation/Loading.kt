package ru.gardetra.sbis.attachments.viewer.presentation

/**
 * Контент на время загрузки вложения: индикатор прогресса.
 */
object Loading : AttachmentViewerContent()
