/*
 * Single-line edit text that, while unfocused, paints its own ellipsized copy of the text instead
 * of letting the field scroll, with dots in place of characters in password mode. The copy is
 * rebuilt whenever the text or the view size changes and is cached in displayedText. onDraw uses
 * the copy only when the view lacks focus and the copy is not empty. Gaining focus moves the
 * cursor to the end and shows the keyboard, and losing focus resets the horizontal scroll to the
 * start.
 */
package ru.gardetra.sbis.login.common.entry.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * EditText с ограниченным полем для ввода текста и прокруткой.
 */
class AutoScrollEditTextWithDots @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var displayedText: CharSequence = ""

    init {
        setSingleLine(true)
        paint.color = currentTextColor
        paint.drawableState = drawableState
    }

    private val dot: String
        get() = "\u2022"

    private fun setEllipsizedText(sequence: CharSequence) {
        // In password mode one dot stands for each character, so "abc" becomes three dots before
        // ellipsizing.
        val text =
            if (transformationMethod is PasswordTransformationMethod) dot.repeat(sequence.length)
            else sequence
        val availableWidth = (width - (compoundPaddingRight + compoundPaddingLeft)).toFloat()
        val ellipsizedText = TextUtils.ellipsize(text, paint, availableWidth, TextUtils.TruncateAt.END)
        displayedText = ellipsizedText
    }

    /**
     * Этот метод устанавливает позицию курсора в конце текста в поле видимости поля [EditText].
     */
    fun setCursorToEnd() {
        post {
            // Posting defers the selection until the focus change has been handled.
            setSelection(text!!.length)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = displayedText
        if (isFocused || text.isEmpty()) {
            super.onDraw(canvas)
        } else {
            val x = compoundPaddingLeft.toFloat()
            val y = height - (compoundPaddingBottom + paint.fontMetrics.bottom)
            canvas.drawText(text, 0, text.length, x, y, paint)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        if (focused) {
            setCursorToEnd()
            KeyboardUtils.showKeyboard(this)
        } else {
            scrollX = 0
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setEllipsizedText(text ?: "")
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        setEllipsizedText(text ?: "")
    }

    /**
     * Scroll requests are forced to x = 0 while unfocused, so the start of the text stays in view.
     */
    override fun scrollTo(x: Int, y: Int) = super.scrollTo(if (isFocused) x else 0, y)
}
