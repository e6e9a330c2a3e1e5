package ru.gardetra.sbis.design.message_panel.vm.quote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote

/**
 * Цитата панели сообщений.
 */
interface QuoteDelegate {

    var quote: MessagePanelQuote?

    val quoteData: StateFlow<MessagePanelQuote?>

    /** Привязать скоуп вью-модели. */
    fun attachQuoteScope(scope: CoroutineScope)

    /** Нажата кнопка закрытия цитаты. */
    fun onQuoteClearClicked()
}
