package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Состояние ожидания подтверждения вложения по сертификату.
 *
 */
internal class WaitingConfirmationPS(
    val title: String,
    val description: String,
    val errorMessage: String = ""
) : DecryptAttachmentPS()
