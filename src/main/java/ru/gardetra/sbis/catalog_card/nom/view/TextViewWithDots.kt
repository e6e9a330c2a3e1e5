/*
 * Draws a row of dots after the end of the first text line, filling the space up to the right
 * padding. It runs on every onDraw after the normal text is painted, and skips blank text and text
 * whose last line is ellipsized.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.apache.commons.lang3.StringUtils

/**
 * "TextView" с отображением точек после текста.
 */
class TextViewWithDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val textBuilder = StringBuilder()

    /** Проверка на наличие многоточия */
    private fun isEllipsized(layout: Layout): Boolean {
        return layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = text
        if (text.isBlank())
            return
        val layout = layout
        if (isEllipsized(layout))
            return
        val startPoint = layout.getLineRight(0) + paddingStart
        val widthSpace = paint.measureText(" ")
        val widthDot = paint.measureText(".")
        // For example, measuredWidth 300, paddingEnd 10, a 5 px space and a start point of 185
        // leave 100 px. With 8 px dots, the count truncates to 12.
        val availableSpace = measuredWidth - paddingEnd - widthSpace - startPoint
        val dots = StringUtils.repeat(".", (availableSpace / widthDot).toInt())
        // The builder is shared across draws, so it is cleared first to keep dots from piling up.
        textBuilder.clear()
        textBuilder
            .append(" ")
            .append(dots)
        canvas.drawText(
            textBuilder, 0, textBuilder.length, startPoint,
            paddingTop + layout.getLineTop(1) - layout.getLineDescent(0).toFloat(), paint
        )
    }
}
