/*
 * Shows one line of recipient text chosen from three cases, plus a clear button. Setting data,
 * allChosenText or hintText recomputes the display at once, so they can be assigned in any order.
 * The click callback is wired to the clear button through setRecipientsClearListener.
 */
package ru.gardetra.sbis.design.message_panel.common.view.recipients

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.message_panel.common.R
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView

/**
 * Получатели сообщения над полем ввода: имена выбранных, "все участники" при пустом выборе,
 * подсказка, пока получателей нет.
 */
class MessagePanelRecipientsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecipientsView(context, attrs) {

    private val names = TextView(context).apply { id = R.id.design_message_panel_recipients_names }

    override var data: RecipientsView.RecipientsViewData? = null
        set(value) {
            field = value
            update()
        }

    /** Текст при выборе всех участников. */
    var allChosenText: String? = null
        set(value) {
            field = value
            update()
        }

    /** Подсказка, пока получатели не выбраны. */
    var hintText: String? = null
        set(value) {
            field = value
            update()
        }

    /** Кнопка очистки получателей: видна рядом с выбранными получателями. */
    private val clearButton = TextView(context).apply { text = "\u00d7"; visibility = GONE }

    init {
        addView(names)
        // FrameLayout stacks its children, so END gravity pins the clear button to the trailing
        // edge on top of the names.
        addView(clearButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END))
    }

    /**
     * Each call replaces the earlier clear listener.
     */
    override fun setRecipientsClearListener(listener: () -> Unit) = clearButton.setOnClickListener { listener() }

    private fun update() {
        val chosen = data
        // Example: null data shows hintText, and data with an empty names list shows
        // allChosenText. Names A and B show "A, B", joined with the default comma-and-space
        // separator.
        names.text = when {
            chosen == null -> hintText
            chosen.names.isEmpty() -> allChosenText
            else -> chosen.names.joinToString()
        }
        // The button shows only when at least one name is chosen. Both the no-data case and the
        // all-participants case hide it.
        clearButton.isVisible = !chosen?.names.isNullOrEmpty()
    }
}
