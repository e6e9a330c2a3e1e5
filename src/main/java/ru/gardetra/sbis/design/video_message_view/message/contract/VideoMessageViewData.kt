package ru.gardetra.sbis.design.video_message_view.message.contract

import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.design.video_message_view.player.contract.VideoPlayerViewData

/**
 * Данные видеосообщения.
 *
 * @property data данные плеера (источник и длительность)
 * @property text расшифровка видеосообщения
 * @property isViewed видеосообщение просмотрено (расшифровка свёрнута), null - не известно
 * @property isReceivedMessage входящее (полученное) сообщение
 * @property previewVM превью видео
 */
data class VideoMessageViewData(
    val data: VideoPlayerViewData,
    val text: CharSequence? = null,
    val isViewed: Boolean? = null,
    val isReceivedMessage: Boolean = false,
    val previewVM: AttachmentPreviewVM? = null
)
