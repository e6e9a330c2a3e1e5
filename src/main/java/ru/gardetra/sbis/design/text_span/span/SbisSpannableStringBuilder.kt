/*
 * A SpannableStringBuilder built from the start..end slice of text, whose equality is decided by
 * its text and spans rather than by identity. equals compares the strings, then pairs spans by
 * index and requires equal start, end and flags, plus a match from the comparator given to the
 * constructor. hashCode uses only the text and the span ranges and flags, which equals also
 * checks.
 */
package ru.gardetra.sbis.design.text_span.span

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Кастомный класс для хранения текста и спанов с возможностью сравнивать различный набор спанов через
 * предоставленную функцию [spansComparator]
 *
 * @param text контент [SbisSpannableStringBuilder]
 * @param start стартовая позиция для чтения из [text]
 * @param end конечная позиция для чтения из [text]
 */
class SbisSpannableStringBuilder(
    text: CharSequence = "",
    start: Int = 0,
    end: Int = text.length,
    private val spansComparator: (Any, Any) -> Boolean = SpansPropertiesComparator(),
) : SpannableStringBuilder(text, start, end) {

    /**
     * This and get only delegate to SpannableStringBuilder and change no behaviour.
     */
    override val length: Int
        get() = super.length

    override fun get(index: Int): Char = super.get(index)

    override fun equals(other: Any?): Boolean {
        // Null and any object that is not a Spanned give false, so a plain Spanned with the same
        // text and spans can be equal.
        val otherSpan = (other as? Spanned) ?: return false
        if (toString() != otherSpan.toString()) {
            return false
        }
        val thisSpans = getSpans(0, this.length, Any::class.java)
        val heSpans = otherSpan.getSpans(0, otherSpan.length, Any::class.java)
        if (thisSpans.size != heSpans.size) {
            return false
        }
        // Pairing follows each side's getSpans order, so the span lists have to line up index by
        // index.
        thisSpans.indices.forEach {
            val thisSpan = thisSpans[it]
            val heSpan = heSpans[it]
            // A self-referencing span is matched only by identity against the other object, which
            // avoids recursing through equals.
            if (thisSpan === this) {
                if (heSpan !== other || getSpanStart(thisSpan) != otherSpan.getSpanStart(heSpan)
                    || getSpanEnd(thisSpan) != otherSpan.getSpanEnd(heSpan)
                    || getSpanFlags(thisSpan) != otherSpan.getSpanFlags(heSpan)
                ) {
                    return false
                }
            } else {
                // Only the receiver's comparator is used, so comparing two builders that were
                // given different comparators depends on which side calls equals.
                if (!spansComparator(thisSpan, heSpan) || getSpanStart(thisSpan) != otherSpan.getSpanStart(heSpan) ||
                    getSpanEnd(thisSpan) != otherSpan.getSpanEnd(heSpan) ||
                    getSpanFlags(thisSpan) != otherSpan.getSpanFlags(heSpan)
                ) {
                    return false
                }
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Builder contents can change, so the hash changes whenever the text or a span's range or
        // flags change.
        var hash = toString().hashCode()
        getSpans(0, length, Any::class.java).forEach {
            hash = hash * 31 + getSpanStart(it)
            hash = hash * 31 + getSpanEnd(it)
            hash = hash * 31 + getSpanFlags(it)
        }
        return hash
    }
}
