package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * @SelfDocumented
 */
sealed class DecryptAttachmentPS
