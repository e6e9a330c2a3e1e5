package ru.gardetra.sbis.attachments.generated

/**
 * Действия над вложением (бит действия в FileInfo.actions - его порядковый номер)
 */
enum class AttachmentActions {
    SIGN;
}
