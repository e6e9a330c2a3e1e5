package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст с постфиксом (например, счётчиком): постфикс выводится через пробел после текста.
 */
class TextViewWithPostfix @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Показать [text] с постфиксом [postfix]; null или пустой постфикс - только текст. */
    fun setTextWithPostfix(text: CharSequence, postfix: CharSequence?) {
        setText(if (postfix.isNullOrEmpty()) text else "$text $postfix")
    }
}
