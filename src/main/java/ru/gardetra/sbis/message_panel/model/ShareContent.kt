package ru.gardetra.sbis.message_panel.model

/**
 * Внешний контент для отправки в сообщении.
 *
 * @property text текст сообщения
 * @property fileUriList Uri прикрепляемых файлов
 */
data class ShareContent(
    val text: String?,
    val fileUriList: List<String> = emptyList()
)
