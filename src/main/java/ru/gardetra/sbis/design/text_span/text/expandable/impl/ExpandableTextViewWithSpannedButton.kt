/*
 * Shows text cut to `maxLinesWhenCollapsed` lines, ending in a clickable expand label, and shows
 * the full text after a tap on that label. Every outside `setText` call stores its text as the
 * full text and resets the view to collapsed. After a normal measure, `onMeasure` builds the
 * shortened version from the layout's line ends and installs it through `setCollapsedText`. That
 * helper raises `isCollapsing`, so the `setText` override does not take the shortened text for new
 * full text. The click span sets `isExpanded` and shows the full text, and from then on
 * `onMeasure` stops shortening.
 */
package ru.gardetra.sbis.design.text_span.text.expandable.impl

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.text_span.R

/**
 * Текст, свёрнутый до [maxLinesWhenCollapsed] строк: последняя видимая строка кончается кнопкой-ссылкой «Ещё»,
 * нажатие на неё показывает текст целиком.
 */
open class ExpandableTextViewWithSpannedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Число строк в свёрнутом виде. */
    var maxLinesWhenCollapsed: Int = DEFAULT_COLLAPSED_LINES

    /**
     * Starts from the text present at construction, then is replaced by each `setText` call made
     * while `isCollapsing` is false.
     */
    private var fullText: CharSequence? = text
    private var isExpanded = false
    /**
     * True only inside `setCollapsedText`. It keeps `fullText` intact and makes `onMeasure` skip
     * its work during the internal `setText`.
     */
    private var isCollapsing = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!isCollapsing) {
            fullText = text
            isExpanded = false
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val full = fullText ?: return
        val textLayout = layout ?: return
        // Nothing to shorten once expanded, during an internal set, or when the laid-out text
        // already fits the line limit.
        if (isExpanded || isCollapsing || textLayout.lineCount <= maxLinesWhenCollapsed) return
        val button = context.getString(R.string.text_span_expand_text)
        // The cut point leaves room for the ellipsis and the label on the last kept line. With 3
        // lines, `getLineEnd(2)` = 120, a 3-character label and the 2-character ellipsis give end
        // = 120 - 3 - 2 = 115. `coerceAtLeast(0)` keeps the cut point from going negative.
        val end = (textLayout.getLineEnd(maxLinesWhenCollapsed - 1) - button.length - ELLIPSIS.length).coerceAtLeast(0)
        val collapsed = SpannableStringBuilder(full.subSequence(0, end)).append(ELLIPSIS)
        val buttonStart = collapsed.length
        // The span covers only the label, and its click shows the full text captured when the span
        // was made.
        collapsed.append(button).setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                isExpanded = true
                setCollapsedText(full)
            }
        }, buttonStart, collapsed.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setCollapsedText(collapsed)
        // Measures again, because the first pass measured the full text and not the shortened one
        // now shown.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** Показать [text], не меняя полный текст. */
    private fun setCollapsedText(text: CharSequence) {
        isCollapsing = true
        super.setText(text, BufferType.SPANNABLE)
        // `LinkMovementMethod` is what delivers taps to the `ClickableSpan`.
        if (movementMethod !is LinkMovementMethod) movementMethod = LinkMovementMethod.getInstance()
        isCollapsing = false
    }

    private companion object {
        const val DEFAULT_COLLAPSED_LINES = 3
        const val ELLIPSIS = "… "
    }
}
