package ru.gardetra.sbis.attachments.action.data

/**
 * Исключение, сигнализирующее об ошибке при операции с вложением.
 *
 */
internal data class AttachmentActionException(
    override val message: String,
    val userFriendlyMessage: String,
    val blObjectName: String,
    override val cause: Throwable? = null
) : RuntimeException()
