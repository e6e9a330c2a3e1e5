package ru.gardetra.sbis.design.message_panel.decl.quote

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Вью цитаты панели сообщений.
 */
abstract class QuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Отображаемая цитата. */
    abstract var data: MessagePanelQuote?

    /** Слушатель закрытия цитаты. */
    abstract fun setCloseListener(listener: () -> Unit)
}
