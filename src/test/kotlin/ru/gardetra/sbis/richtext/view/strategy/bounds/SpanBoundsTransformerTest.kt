/*
 * Checks how span bounds are adjusted after text is inserted. "\n\n" goes in at index 3 of
 * "abcdef", which leaves the exclusive spans on either side of a gap. The End and Start
 * transformers, each with position 3 and called with 5 (just past the two inserted characters),
 * close that gap for StyleSpans only.
 */
package ru.gardetra.sbis.richtext.view.strategy.bounds

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanBoundsTransformerTest {

    @Test
    fun `spans that end or start at an insertion point stretch over the inserted text, others stay`() {
        val bold = StyleSpan(Typeface.BOLD)
        val inner = StyleSpan(Typeface.ITALIC)
        val after = StyleSpan(Typeface.BOLD)
        val underline = UnderlineSpan()
        val text = SpannableStringBuilder("abcdef").apply {
            setSpan(bold, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(inner, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(after, 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(underline, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // With EXCLUSIVE_EXCLUSIVE, bold's end stays at 3 and after's start moves from 3 to 5;
        // inner and underline keep their indices.
        text.insert(3, "\n\n")
        assertEquals(3, text.getSpanEnd(bold))
        assertEquals(5, text.getSpanStart(after))

        // Stretches StyleSpans that end at 3 over the insert, so bold goes from 0..3 to 0..5.
        EndSpanBoundsTransformer(StyleSpan::class.java).apply { position = 3 }
            .transformBounds(text, StyleSpan::class.java, 5)
        // Pulls StyleSpans that start at 5 back to 3, so after goes from 5..8 to 3..8.
        StartSpanBoundsTransformer(StyleSpan::class.java).apply { position = 3 }
            .transformBounds(text, StyleSpan::class.java, 5)

        assertEquals(0 to 5, text.getSpanStart(bold) to text.getSpanEnd(bold))
        assertEquals(3 to 8, text.getSpanStart(after) to text.getSpanEnd(after))
        // inner ends at 2, so it does not touch position 3 and stays put. underline is not a
        // StyleSpan, so both transformers skip it.
        assertEquals(1 to 2, text.getSpanStart(inner) to text.getSpanEnd(inner))
        assertEquals(0 to 3, text.getSpanStart(underline) to text.getSpanEnd(underline))
    }
}
