package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Действие, открывающее инструкцию в разделе уведомлений.
 *
 * @property instructionUuid Идентификатор инструкции.
 * @property instructionTitle Заголовок инструкции.
 * @property previewUrl Ссылка на инструкцию.
 */
data class OpenInstructionDeeplinkAction(
    val instructionUuid: UUID,
    val instructionTitle: String?,
    val previewUrl: String?
) : NotificationsDeeplinkAction()
