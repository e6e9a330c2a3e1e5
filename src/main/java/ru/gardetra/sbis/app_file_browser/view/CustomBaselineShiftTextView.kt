/*
 * Reports a baseline taken from another view so that, in a baseline-aligned parent, this text
 * lines up with that view; the normal baseline is used until a source is set, this text is laid
 * out and the source has been measured.
 */
package ru.gardetra.sbis.app_file_browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt

/**
 * TextView, который подстраивает свой бейзлайн по первую строку другой View.
 */
internal class CustomBaselineShiftTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var baselineSource: View? = null

    private fun getFirstLineHeight(): Int {
        val textPaint = paint
        val fontMetrics = textPaint.fontMetrics
        return (fontMetrics.descent - fontMetrics.top).roundToInt()
    }

    override fun getBaseline(): Int {
        val localBaseline = super.getBaseline()
        return when {
            baselineSource == null || layout == null || baselineSource!!.measuredHeight == 0 -> localBaseline
            else -> {
                // Example: source baseline 40, first-line height 20 and source height 30 give 40 +
                // (20 - 30) / 2 = 35.
                baselineSource!!.baseline + (getFirstLineHeight() - baselineSource!!.measuredHeight) / 2
            }
        }
    }

}
