package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Состояние расшифровки вложения.
 */
internal object DecryptionPS : DecryptAttachmentPS()
