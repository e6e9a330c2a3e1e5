/*
 * Binds a TextData to a TextView through the data-binding attribute "textData", choosing how to
 * set the text by subclass and hiding the view only for NoData. For clickable resource strings,
 * span bounds are read from integer resources, checked one by one, and applied only if every span
 * passes.
 */
@file:JvmName("TextDataKt")

package ru.gardetra.sbis.certificate.request.ui.model

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.IntegerRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter

/**
 * Returns -1 for ID_NULL, which later fails the bounds check, so an unset index discards all
 * spans.
 */
private fun Resources.getIntegerSafely(@IntegerRes id: Int): Int {
    return if (id != ResourcesCompat.ID_NULL) {
        getInteger(id)
    } else {
        -1
    }
}

@BindingAdapter("textData")
internal fun TextView.setTextData(data: TextData?) {
    // Worked out before the when so visibility is set once, after the text, for every branch.
    val isGone = data is TextData.NoData
    when (data) {
        is TextData.NoData -> {
            text = ""
        }
        is TextData.Normal -> {
            text = data.text
        }
        is TextData.ResId -> {
            setText(data.textId)
        }
        is TextData.NormalSpannable -> {
            text = data.value
        }
        is TextData.ResIdClickableSpannable -> {
            val text = resources.getString(data.textId)
            val spannable = SpannableString(text)
            val set = LinkedHashSet<ClickableSpanPreparedData>()
            for (spanData in data.listOfSpanData) {
                val startIndex = resources.getIntegerSafely(spanData.startIndexId)
                val endIndex = resources.getIntegerSafely(spanData.endIndexId)
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        spanData.action()
                    }
                }
                val preparedData = ClickableSpanPreparedData(
                    startIndex,
                    endIndex,
                    span
                )
                // Requires 0 <= start < end <= text length; for example, start 3 and end 3 fails.
                val isSpanDataCorrect = preparedData.run {
                    startIndex in 0 until endIndex && endIndex <= text.length
                }
                // Closed ranges make touching spans count as overlapping: an accepted 0..5 rejects
                // a new 5..8.
                val setIsIntersectingWithOtherSpans = set.any {
                    val theWholeIsInside = preparedData.startIndex in it.startIndex..it.endIndex
                    val startInsideEndOutside = preparedData.endIndex in it.startIndex..it.endIndex
                    val enclosesOther = it.startIndex in preparedData.startIndex..preparedData.endIndex
                    theWholeIsInside || startInsideEndOutside || enclosesOther
                }
                // One bad span clears those already accepted, so the string is shown with no spans
                // at all.
                if (!isSpanDataCorrect || setIsIntersectingWithOtherSpans) {
                    set.clear()
                    break
                } else {
                    set.add(preparedData)
                }
            }
            set.forEach {
                spannable.setSpan(
                    it.span,
                    it.startIndex,
                    it.endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            this.text = spannable
            // Without this movement method, taps never reach ClickableSpan.onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Null leaves the text as it was and makes the view visible.
        null -> Unit
    }
    this.isGone = isGone
}
