package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.common.view.quote.MessagePanelQuoteView
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote
import kotlin.reflect.KMutableProperty0

/**
 * Обертка для данных цитирования [MessagePanelQuoteView.data] для рефлексии.
 */
internal fun MessagePanelQuoteView.quoteDataProperty(): KMutableProperty0<MessagePanelQuote?> = ::data
