/*
 * Holds description text with one coloured range and publishes a coloured copy through
 * description. merge takes another instance's text and range, keeps this instance's colours, and
 * rebuilds the copy. notEquals tells the caller whether the text or range differ.
 */
package ru.gardetra.sbis.document.list.item

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.databinding.ObservableField

class DescriptionDelegate(
        var descriptionSource: Spanned = SpannedString(""),
        var selectionStart: Int = 0,
        var selectionEnd: Int = 0,
        @ColorInt val activeColor: Int = Color.BLACK,
        @ColorInt val inactiveColor: Int = Color.BLACK
) {
    val description: ObservableField<Spannable> = ObservableField()

    internal fun merge(other: DescriptionDelegate, swipeableVmIsActive: Boolean) {
        descriptionSource = other.descriptionSource
        selectionStart = other.selectionStart
        selectionEnd = other.selectionEnd
        updateDescription(swipeableVmIsActive)
    }

    internal fun notEquals(other: DescriptionDelegate): Boolean {
        // Only the plain text is compared, so a change that affects spans alone is not detected.
        return descriptionSource.toString() != other.descriptionSource.toString()
                || selectionStart != other.selectionStart
                || selectionEnd != other.selectionEnd
    }

    internal fun updateDescription(swipeableVmIsActive: Boolean) {
        // The copy leaves descriptionSource untouched. selectionStart and selectionEnd must lie
        // within the text, with start not after end, or setSpan throws.
        val builder = SpannableStringBuilder(descriptionSource)
        builder.setSpan(
                ForegroundColorSpan(if (swipeableVmIsActive) activeColor else inactiveColor),
                selectionStart,
                selectionEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        description.set(builder)
    }
}
