package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Начальное состояние: расшифровка ещё не начата.
 */
internal object Undefined : DecryptAttachmentPS()
