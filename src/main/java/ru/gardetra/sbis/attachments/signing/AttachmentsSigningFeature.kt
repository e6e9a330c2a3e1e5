package ru.gardetra.sbis.attachments.signing

/**
 * Функционал модуля подписания вложений, который отдаёт его фасад.
 */
internal interface AttachmentsSigningFeature
