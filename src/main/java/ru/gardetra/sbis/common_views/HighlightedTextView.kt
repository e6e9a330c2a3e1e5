package ru.gardetra.sbis.common_views

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст с подсветкой участков, совпавших с поисковым запросом.
 */
class HighlightedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Показать [text], подсветив участки [spans]; участки за пределами текста пропускаются. */
    fun setTextWithHighlight(text: String?, spans: List<SearchSpan>?) {
        val spannable = SpannableString(text.orEmpty())
        spans.orEmpty()
            .filter { it.start in 0 until it.end && it.end <= spannable.length }
            .forEach { spannable.setSpan(BackgroundColorSpan(HIGHLIGHT_COLOR), it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        setText(spannable)
    }

    /** Показать [text], подсветив участки [positions]: пары позиций начала и конца участка подряд. */
    fun setTextWithHighlightPositions(text: String?, positions: List<Int>?) =
        setTextWithHighlight(text, positions?.chunked(2)?.filter { it.size == 2 }?.map { SearchSpan(it[0], it[1]) })

    private companion object {
        val HIGHLIGHT_COLOR = Color.argb(0x80, 0xFF, 0xC1, 0x07)
    }
}

/**
 * Участок текста [start, end), совпавший с поисковым запросом.
 */
data class SearchSpan(val start: Int, val end: Int)
