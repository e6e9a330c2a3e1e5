/*
 * Keeps the current quote only in a state flow. The quote property reads and writes that flow, and
 * clearing sets it to null, which hides the quote view.
 */
package ru.gardetra.sbis.design.message_panel.vm.quote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote

internal class QuoteDelegateImpl : QuoteDelegate {

    override val quoteData = MutableStateFlow<MessagePanelQuote?>(null)

    override var quote: MessagePanelQuote?
        get() = quoteData.value
        set(value) {
            quoteData.value = value
        }

    /** Цитата не ведёт фоновой работы. */
    override fun attachQuoteScope(scope: CoroutineScope) = Unit

    override fun onQuoteClearClicked() {
        quote = null
    }
}
