package ru.gardetra.sbis.design.video_message_view.model

import ru.gardetra.sbis.design.cloud_view.model.MessageViewData
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewData

/**
 * Блок содержимого облака видеосообщения.
 */
interface VideoMessageContent

/**
 * Видеосообщение: данные плеера, текст расшифровки, превью.
 */
data class VideoMessageMediaContent(
    val data: VideoMessageViewData
) : VideoMessageContent

/**
 * Данные облака видеосообщения.
 */
interface VideoMessageCloudViewData : MessageViewData {
    /** Текст облака, null - без текста. */
    val text: CharSequence?

    /** Содержимое облака. */
    val content: List<VideoMessageContent>
}

/**
 * Данные облака видеосообщения.
 */
data class DefaultVideoMessageViewData(
    override val text: CharSequence?,
    override val content: List<VideoMessageContent> = emptyList()
) : VideoMessageCloudViewData
