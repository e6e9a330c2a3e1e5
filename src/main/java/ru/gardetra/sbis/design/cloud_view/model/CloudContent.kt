package ru.gardetra.sbis.design.cloud_view.model

import ru.gardetra.sbis.design.audio_player_view.view.message.contract.AudioMessageViewData
import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment

/**
 * Блок содержимого облака сообщения.
 */
interface CloudContent

/**
 * Вложение сообщения.
 *
 * @property attachment вложение
 * @property isClickable нажатие на вложение открывает его ([clickListener])
 * @property clickListener обработчик нажатия на вложение
 */
data class AttachmentCloudContent(
    val attachment: MessageAttachment?,
    val isClickable: Boolean,
    val clickListener: AttachmentClickListener?
) : CloudContent

/**
 * Аудиосообщение.
 */
data class AudioMessageCloudContent(
    val data: AudioMessageViewData
) : CloudContent
