package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context
import kotlin.ranges.IntRange
import timber.log.Timber

/**
 * Позволяет вычислить диапазон на основе заданного [String].
 *
 * @param detailsActionText текст действия, который нужно вычислить.
 *
 */
class StringActionRangeProvider(private val detailsActionText: String) : ActionRangeProvider {

    override fun getRange(context: Context, detailsText: String): IntRange {
        // Only the first occurrence is used.
        val rangeStart = detailsText.indexOf(detailsActionText)
        // A missing action text is logged and yields an empty range rather than an exception.
        if (rangeStart == -1) {
            Timber.w("The string '$detailsActionText' is not present it text: '$detailsText'")
            return IntRange.EMPTY
        }
        // End is start plus length, e.g. "abc" at index 2 gives 2..5.
        return IntRange(rangeStart, rangeStart + detailsActionText.length)
    }
}
