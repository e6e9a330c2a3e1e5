/*
 * Highlights search matches in a TextView by setting BackgroundColorSpans on a copy of its text
 * and putting that copy back. search collects ranges and hands them to applyHighlights.
 * applyHighlights maps the ranges into the START- or END-ellipsized text, clips them to the
 * visible side of the ellipsis, and shifts them back. The shared spans list records every span
 * set, so the next highlight or reset removes exactly those spans.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper.highlight

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Вспомогательный класс для установки подсвечивания.
 * Подсветка поддерживает:
 * - текст с обрезкой по краям ( такое поведение задается через app:ellipsize)
 * - текст без обрезки
 *
 * Как работает:
 * - Вычисляем Ranges через Regex по заданным аргументам
 * - Для каждого Range выставляем BackgroundColorSpan
 *
 *
 * @param textView вью которую нужно подсветить
 * @param searchRangeBuilders - геренаторы диапоозона подсветки
 * @param color цвет подсветки
 * @param ellipsisChar символ многоточия
 */

class HighlightSearchHelper(
    private val textView: TextView,
    private val searchRangeBuilders: Array<SearchRangeBuilder> = arrayOf(SubstringSearchRangeBuilder(), WordsSearchRangeBuilder()),
    @ColorInt private val color: Int,
    private val ellipsisChar: Char = '\u2026'
) {
    /**
     * Holds the spans from the latest highlight. removeSpans empties it whenever they are
     * stripped.
     */
    private val spans: MutableList<BackgroundColorSpan> = arrayListOf()

    fun reset() {
        clearHighlights()
    }

    /**
     * @param searchText что поискать в тексте
     * @param ignoreCase ищем регистронезависимо
     */
    fun search(searchText: String, ignoreCase: Boolean = true) {
        // Ellipsizing needs the layout's line widths, so nothing happens until the view is laid
        // out.
        if (textView.layout == null) return
        val text = textView.text ?: return
        val foundRanges = mutableSetOf<IntRange>()
        // This is the first literal, case-sensitive occurrence of the whole query. It stays in the
        // set even when a builder adds more ranges.
        val fullMatchRange = findFirstMatch(text, searchText)
        fullMatchRange?.let { foundRanges.add(it) }
        // When the query equals the whole text, the builders are skipped. E.g. "milk" in "milk"
        // gives 0..3, which has length 4.
        if (fullMatchRange != null && fullMatchRange.rangeLength() == text.length) {
            applyHighlights(text, foundRanges)
            return
        }
        // Builders are tried in array order. Only the first one that returns a non-empty set
        // contributes, and the rest are not called.
        for (rangeBuilder in searchRangeBuilders) {
            val rangeSet = rangeBuilder.provideRanges(text, searchText, ignoreCase)
            if (rangeSet.isNotEmpty()) {
                foundRanges.addAll(rangeSet)
                break
            }
        }
        if (foundRanges.isNotEmpty()) {
            applyHighlights(text, foundRanges)
        } else {
            clearHighlights()
        }
    }

    /**
     * Takes a half-open pair in ellipsized-text coordinates, with maxLength as the ellipsis index
     * (-1 passes the pair through). With END and the ellipsis at 10: (3,6) stays, (8,12) becomes
     * (8,11), and the hidden (12,15) becomes (10,11), which marks the ellipsis. With START and the
     * ellipsis at 0: (-3,2) becomes (0,2) and (-5,-1) becomes (0,1). Other modes return null, so
     * the range is dropped.
     */
    private fun clipRange(
        start: Int,
        end: Int,
        maxLength: Int,
        ellipsize: TextUtils.TruncateAt?
    ): Pair<Int, Int>? {
        if (maxLength == -1 || ellipsize == null) {
            return start to end
        }
        return when (ellipsize) {
            TextUtils.TruncateAt.START -> when {
                start > maxLength -> start to end
                end > maxLength -> maxLength to end
                else -> maxLength to maxLength + 1
            }
            TextUtils.TruncateAt.END -> when {
                start > maxLength -> maxLength to maxLength + 1
                end > maxLength -> start to maxLength + 1
                else -> start to end
            }
            else -> null
        }
    }

    /**
     * Acts only on non-blank Spanned text. The copy carries the same span objects, so the tracked
     * ones can be removed from it before it is set.
     */
    private fun clearHighlights() {
        val text = textView.text
        if (text is Spanned && !text.isBlank())
            textView.text = SpannableStringBuilder(text).removeSpans(spans)
    }

    /**
     * Получаем обрезанный текст и позицию вставки многоточия.
     */
    private fun ellipsizeText(
        text: CharSequence,
        layout: Layout,
        textPaint: TextPaint,
        ellipsize: TextUtils.TruncateAt?
    ): Pair<CharSequence, Int> {
        // Sums every line's width, so multi-line text is ellipsized as one line that wide. E.g.
        // lines of 120f and 80f give 200f.
        val maxWidth = layout.totalLineWidth()
        // Only START and END shorten the text; any other mode keeps it, with -1 meaning no
        // ellipsis.
        if (ellipsize == null || ellipsize != TextUtils.TruncateAt.START && ellipsize != TextUtils.TruncateAt.END) {
            return text to -1
        }
        val ellipsizedText = TextUtils.ellipsize(text, textPaint, maxWidth, ellipsize)
        val ellipsisPos = ellipsizedText.indexOf(ellipsisChar)
        if (ellipsisPos == -1) {
            return ellipsizedText to -1
        }
        val count = when (ellipsize) {
            TextUtils.TruncateAt.START -> ellipsisPos
            TextUtils.TruncateAt.END -> ellipsisPos
            else -> -1
        }
        return ellipsizedText to count
    }

    /**
     * Если текст не влезает в лимит и установлена обрезка
     * он будет урезан.
     *
     * @param text исходный текст который необходимо подсветить
     * @param highlightRanges диапозоны символов которые необходимо подсветить
     */
    private fun applyHighlights(
        text: CharSequence,
        highlightRanges: Set<IntRange>
    ) {
        val layout = textView.layout ?: return
        val textPaint = textView.paint ?: return
        val ellipsize = textView.ellipsize
        // Starts from the text minus the previous highlight, so repeated searches do not pile up
        // spans.
        val sb = SpannableStringBuilder(text).removeSpans(spans)
        val (ellipsizedText, ellipsizeIndex) = ellipsizeText(sb, layout, textPaint, ellipsize)
        val effectiveHighlightRanges = mutableSetOf<Pair<Int, Int>>()
        highlightRanges.forEach { range ->
            val startPos = range.first
            val length = range.last - range.first + 1
            val (originalStart, originalEnd) = mapRangeToOriginal(
                originalText = sb,
                ellipsizedText = ellipsizedText,
                length = length,
                position = startPos,
                ellipsize = ellipsize
            )
            clipRange(
                start = originalStart,
                end = originalEnd,
                maxLength = ellipsizeIndex,
                ellipsize
            )?.let { (s, e) ->
                // Back to the original text, which holds the spans. With START the view draws the
                // ellipsis at index 0, so a range clipped onto it starts there.
                val shift = if (ellipsize == TextUtils.TruncateAt.START) sb.length - ellipsizedText.length else 0
                // E.g. START with a 20-char text ellipsized to 8 chars gives a shift of 12. Range
                // 15..17 maps to (3,6) and returns as (15,18). Range 10..14 maps to (-2,3), clips
                // to (0,3) and ends as (0,15).
                effectiveHighlightRanges.add((if (s == 0) 0 else s + shift) to e + shift)
            }
        }
        // The set merges identical pairs, so a range found by both the full match and a builder
        // gets one span.
        effectiveHighlightRanges.forEach { (s, e) ->
            if (s <= sb.length && e <= sb.length) {
                val span = BackgroundColorSpan(color)
                spans.add(span)
                sb.setSpan(span, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Pairs past the text end are skipped with a warning rather than passed to
                // setSpan.
                Timber.w(
                    "highlightText was be modified by link\n" +
                            "originalText=${sb}\n" +
                            "ellipsizedText=${ellipsizedText}\n" +
                            "ranges =${highlightRanges.joinToString()}"
                )
            }
        }
        textView.text = sb
    }

    /**
     * Returns a half-open pair in ellipsized-text coordinates. START subtracts the count of
     * dropped leading characters, e.g. position 15, length 3, with 12 dropped gives (3,6). Other
     * modes keep the position.
     */
    private fun mapRangeToOriginal(
        originalText: CharSequence,
        ellipsizedText: CharSequence,
        length: Int,
        position: Int,
        ellipsize: TextUtils.TruncateAt?
    ): Pair<Int, Int> {
        return when (ellipsize) {
            TextUtils.TruncateAt.START -> {
                val offset = originalText.length - ellipsizedText.length
                val start = position - offset
                val end = start + length
                start to end
            }
            TextUtils.TruncateAt.END -> position to position + length
            else -> position to position + length
        }
    }

    private companion object {

       /**
        * Removes each tracked span from the receiver, empties the list through its iterator, and
        * returns the receiver for chaining.
        */
       fun Spannable.removeSpans(spans: MutableList<BackgroundColorSpan>) : Spannable{
            val each = spans.iterator()
            while (each.hasNext()) {
                this.removeSpan(each.next())
                each.remove()
            }
            return this
        }

         /**
          * Gives the char count. For example, 2..5 gives 4, and an empty range gives 0.
          */
         fun IntRange.rangeLength() = if (isEmpty()) 0 else this.last - this.first + 1

        fun Layout.totalLineWidth(): Float {
            var maxWidth = 0f
            repeat(lineCount) { i -> maxWidth += getLineWidth(i) }
            return maxWidth
        }

        /**
         * Pattern.quote makes the query literal, so '.' or '(' match themselves. The result is the
         * first match's inclusive range, or null if there is none.
         */
        fun findFirstMatch(text: CharSequence, pattern: String) = Pattern
            .quote(pattern)
            .toRegex()
            .find(text)
            ?.let {
                it.range
            }

    }
}
