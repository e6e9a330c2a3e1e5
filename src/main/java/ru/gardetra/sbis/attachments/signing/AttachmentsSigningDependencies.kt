package ru.gardetra.sbis.attachments.signing

/**
 * Внешние зависимости модуля подписания вложений.
 */
internal interface AttachmentsSigningDependencies
