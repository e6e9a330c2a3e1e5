package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Однострочный текст с начертанием, которое задаётся стилем шрифта.
 */
class SimplifiedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        maxLines = 1
    }

    /**
     * Начертание текста ([android.graphics.Typeface.NORMAL], [android.graphics.Typeface.BOLD] ...).
     */
    fun setFontStyle(style: Int) {
        setTypeface(null, style)
    }
}
