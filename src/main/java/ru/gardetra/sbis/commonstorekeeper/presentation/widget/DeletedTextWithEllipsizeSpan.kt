package ru.gardetra.sbis.commonstorekeeper.presentation.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Пользовательский span, который позволяет скрыть текст, на который он указывает, сохраняя этот текст внутри себя.
 * Когда span невидим, текст не отрисовывается и не занимает места.
 */
class DeletedTextWithEllipsizeSpan : ReplacementSpan() {

    /** Признак того, что текст под спаном отображается. */
    var visible : Boolean = true

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // A width of 0 makes the layout reserve no space. The characters stay in the text, so
        // showing them again needs only a relayout.
        if (!visible) return 0
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (!visible || text == null) return
        // The text is drawn on the baseline y with the paint supplied by the layout.
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

}
