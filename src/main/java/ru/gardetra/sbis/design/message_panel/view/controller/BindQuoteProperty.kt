/*
 * Pushes each quote the flow emits into a nullable quote property; the flow's element type is
 * non-null, so this binding replaces the quote but never clears it.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.reflect.KMutableProperty0
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote

/**
 * Привязывает Flow<MessagePanelQuote> к MutableProperty<MessagePanelQuote?>
 */
internal suspend fun bindQuoteProperty(flow: Flow<MessagePanelQuote>, property: KMutableProperty0<MessagePanelQuote?>) {
    flow.collect {
        property.set(it)
    }
}
