/*
 * Builds a quote row in code. A vertical column holds the title and the quoted text and takes the
 * width left over, and a close button sits on the right. Setting data copies its two strings into
 * the text views, and setCloseListener wires the callback to the button.
 */
package ru.gardetra.sbis.design.message_panel.common.view.quote

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.message_panel.decl.quote.QuoteView
import android.widget.TextView
import ru.gardetra.sbis.design.message_panel.common.R
import ru.gardetra.sbis.design.message_panel.decl.quote.MessagePanelQuote

/**
 * Цитата над полем ввода: заголовок, цитируемый текст и кнопка закрытия.
 */
class MessagePanelQuoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QuoteView(context, attrs) {

    /**
     * Fixed ids let these code-created children be found with findViewById like views from a
     * layout.
     */
    private val title = TextView(context).apply { id = R.id.design_message_panel_common_quote_title }
    private val subtitle = TextView(context).apply { id = R.id.design_message_panel_common_quote_subtitle }

    /** Кнопка закрытия цитаты. */
    val closeButton = TextView(context).apply {
        id = R.id.design_message_panel_common_quote_close_button
        text = "\u00d7"
    }

    /** Отображаемая цитата. */
    override var data: MessagePanelQuote? = null
        set(value) {
            field = value
            // A null quote empties both texts instead of leaving the previous quote on screen.
            title.text = value?.title
            subtitle.text = value?.subtitle
        }

    /**
     * Each call replaces the earlier click listener, because a view holds only one.
     */
    override fun setCloseListener(listener: () -> Unit) = closeButton.setOnClickListener { listener() }

    init {
        orientation = HORIZONTAL
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }
        // Zero width with weight 1 makes the text column fill whatever the close button leaves, so
        // long text cannot push the button out of the row.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(closeButton)
    }
}
