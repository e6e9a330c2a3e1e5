package ru.gardetra.sbis.attachments.base.data.event

/**
 * Событие, которое происходит с вложением.
 */
sealed class AttachmentEvent
