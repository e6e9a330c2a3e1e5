package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Состояние завершения процесса расшифровки/загрузки вложения.
 *
 */
internal class FinishingPS(
    val message: String = "",
    val sendSuccessEvent: Boolean = false
) : DecryptAttachmentPS()
