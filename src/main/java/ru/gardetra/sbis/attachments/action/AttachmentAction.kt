package ru.gardetra.sbis.attachments.action

/**
 * Action, который можно произвести с вложением.
 */
sealed class AttachmentAction
