package ru.gardetra.sbis.attachments.details.presentation.viewmodel

/**
 * Тип секции экрана деталей вложения.
 */
enum class AttachmentDetailsSectionType {
    /** Редакции вложения. */
    REDACTION,

    /** Права доступа к вложению. */
    ACCESS_RIGHTS
}
