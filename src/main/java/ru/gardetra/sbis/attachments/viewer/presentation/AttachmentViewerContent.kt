package ru.gardetra.sbis.attachments.viewer.presentation

/**
 * Контент текущей поверхности вьювера вложений.
 */
sealed class AttachmentViewerContent
