package ru.gardetra.sbis.attachments.viewer.previewer

/**
 * Аргументы превьюера вложения: по их виду вьюер выбирает фрагмент превью.
 */
abstract class AttachmentPreviewerArgs
