/*
 * Decides whether two spans carry the same properties; it is the default pair test used by
 * SbisSpannableString and SbisSpannableStringBuilder. For each of the four listed framework span
 * types, it accepts the same instance or any span of that type with matching values. Any other
 * first span falls back to its own equals.
 */
package ru.gardetra.sbis.design.text_span.span

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan

/**
 * Класс для сравнения свойств спанов в процессе сравнении [SbisSpannableString] и [SbisSpannableStringBuilder]
 */
class SpansPropertiesComparator : (Any, Any) -> Boolean {
    /**
     * The branch is chosen by the first argument's type alone.
     */
    override fun invoke(firstSpan: Any, secondSpan: Any): Boolean = when (firstSpan) {

        is ForegroundColorSpan -> when {
            firstSpan === secondSpan -> true
            // The check uses is, so a subclass instance with the same color also matches.
            secondSpan is ForegroundColorSpan -> firstSpan.foregroundColor == secondSpan.foregroundColor
            else -> false
        }
        is AbsoluteSizeSpan -> when {
            firstSpan === secondSpan -> true
            // Both the value and the dip flag must match, so 12 in dips and 12 in pixels differ.
            secondSpan is AbsoluteSizeSpan -> firstSpan.size == secondSpan.size && firstSpan.dip == secondSpan.dip
            else -> false
        }
        is RelativeSizeSpan -> when {
            firstSpan === secondSpan -> true
            // The float factors are compared with ==, so 1.5f matches only another exact 1.5f.
            secondSpan is RelativeSizeSpan -> firstSpan.sizeChange == secondSpan.sizeChange
            else -> false
        }

        is URLSpan -> when {
            firstSpan === secondSpan -> true
            // адреса ссылок не сравниваются
            secondSpan is URLSpan -> true
            else -> false
        }
        else -> firstSpan == secondSpan
    }
}
