package ru.gardetra.sbis.design.message_panel.decl.quote

/**
 * Цитата в панели сообщений.
 *
 * @property title заголовок цитаты
 * @property subtitle цитируемый текст
 */
data class MessagePanelQuote(
    val title: String,
    val subtitle: String
)
