/*
 * Holds one text message, placed at the vertical center of the right edge, that its owner shows or
 * hides through changeTextVisibility.
 */
package ru.gardetra.sbis.swipeablelayout.view.canvas

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.swipeable_layout.R

/**
 * Слой под строкой, удаляемой свайпом: сообщение об удалении.
 */
class SwipeDismissMessageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val messageView = TextView(context).apply {
        setText(R.string.swipeable_layout_dismiss_message)
        setTextColor(ContextCompat.getColor(context, R.color.swipeable_layout_item_text))
        // The message starts hidden and appears only after changeTextVisibility(true) is called.
        visibility = View.GONE
    }

    init {
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END))
    }

    /** Показать или скрыть текст сообщения. */
    fun changeTextVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE also drops the text from layout while it is hidden.
        messageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
