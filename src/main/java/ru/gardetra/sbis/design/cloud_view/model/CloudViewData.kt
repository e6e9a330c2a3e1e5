package ru.gardetra.sbis.design.cloud_view.model


/**
 * Данные сообщения для облака.
 */
interface MessageViewData

/**
 * Данные облака сообщения: текст и блоки содержимого (вложения, аудиосообщения).
 */
interface CloudViewData : MessageViewData {
    /** Текст сообщения, null - без текста. */
    val text: CharSequence?

    /** Блоки содержимого под текстом. */
    val content: List<CloudContent>
}

/**
 * Данные облака сообщения.
 */
data class DefaultCloudViewData(
    override val text: CharSequence?,
    override val content: List<CloudContent> = emptyList()
) : CloudViewData
