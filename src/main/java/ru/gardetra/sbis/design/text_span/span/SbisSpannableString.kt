/*
 * A SpannableString whose equality is decided by its text and spans rather than by identity.
 * equals accepts any Spanned and compares the strings first. It then walks both span lists pair by
 * pair and requires equal start, end and flags, plus a property match through the shared
 * SpansPropertiesComparator. hashCode mixes only the text and each span's range and flags, so two
 * instances that are equal under equals hash alike.
 */
package ru.gardetra.sbis.design.text_span.span

import android.text.SpannableString
import android.text.Spanned

/**
 * Кастомный класс для хранения текста и спанов с возможностью сравнивать различный набор спанов через
 * функцию [spansComparator]
 *
 * @param text контент [SbisSpannableString]
 */
class SbisSpannableString(text: CharSequence = "") : SpannableString(text) {

    override fun equals(other: Any?): Boolean {
        // Null and any object that is not a Spanned give false, while a plain SpannableString can
        // still match.
        val otherSpan = (other as? Spanned) ?: return false
        if (toString() != otherSpan.toString()) {
            return false
        }
        val thisSpans = getSpans(0, this.length, Any::class.java)
        // Spans are paired by their index in getSpans order, so both lists must line up position
        // by position.
        val heSpans = otherSpan.getSpans(0, otherSpan.length, Any::class.java)
        if (thisSpans.size != heSpans.size) {
            return false
        }
        thisSpans.indices.forEach {
            val thisSpan = thisSpans[it]
            val heSpan = heSpans[it]
            // A string can hold itself as a span. In that case only the partner's identity and the
            // range and flags are checked, because the comparator's fallback to equals would
            // recurse.
            if (thisSpan === this) {
                if (heSpan !== other || getSpanStart(thisSpan) != otherSpan.getSpanStart(heSpan)
                    || getSpanEnd(thisSpan) != otherSpan.getSpanEnd(heSpan)
                    || getSpanFlags(thisSpan) != otherSpan.getSpanFlags(heSpan)
                ) {
                    return false
                }
            } else {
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

    /**
     * Built from the text and the span ranges and flags, which [equals] compares too.
     */
    override fun hashCode(): Int {
        // For text hash h and one span 0..3 with flags f, the result is ((h*31+0)*31+3)*31+f, and
        // Int overflow wraps silently.
        var result = toString().hashCode()
        getSpans(0, length, Any::class.java).forEach {
            result = 31 * result + getSpanStart(it)
            result = 31 * result + getSpanEnd(it)
            result = 31 * result + getSpanFlags(it)
        }
        return result
    }

    /**
     * One comparator instance is shared by every SbisSpannableString and cannot be replaced per
     * instance.
     */
    companion object {
        /**
         * Функция сравнения свойств спанов в процессе сравнении [SbisSpannableString]
         */
        @Deprecated("У спанов необходимо переопределить метод hashCode и ввести сравнение самих свойств спанов.")
        private val spansComparator: (Any, Any) -> Boolean = SpansPropertiesComparator()
    }
}
