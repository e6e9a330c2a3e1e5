package ru.gardetra.sbis.attachments.models

/**
 * Модель вложения для отображения в реестре.
 */
open class AttachmentRegisterModel
