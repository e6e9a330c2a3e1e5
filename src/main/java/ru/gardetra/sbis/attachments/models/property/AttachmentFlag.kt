/*
 * Flags an attachment may carry. The model extensions test ENCRYPTED, MALWARE and ACCESS_DENIED.
 */
package ru.gardetra.sbis.attachments.models.property

/**
 * Признаки вложения.
 */
enum class AttachmentFlag {
    SIGNED_BY_ME,
    SIGNED_BY_OTHERS,
    SIGNED_PREVIOUS_REDACTION,
    ENCRYPTED,
    ACCESS_DENIED,
    MALWARE,
    DELETED
}
