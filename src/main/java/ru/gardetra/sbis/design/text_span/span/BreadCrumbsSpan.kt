/*
 * Replaces the spanned characters with the crumbs joined by " / ", measuring and drawing that
 * joined path instead of the underlying text.
 */
package ru.gardetra.sbis.design.text_span.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * "Хлебные крошки": путь из [crumbs] через разделитель вместо текста, на который наложен спан.
 */
class BreadCrumbsSpan(
    context: Context,
    private val crumbs: List<String>,
    private val highlights: List<IntRange>
) : ReplacementSpan() {

    /**
     * Example: listOf("Docs", "Reports") becomes "Docs / Reports", and an empty list becomes an
     * empty string of width 0.
     */
    private val text = crumbs.joinToString(SEPARATOR)

    /**
     * Width comes from the joined path, not from the spanned range. fm is left untouched, so line
     * height follows the paint.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(this.text).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // Drawn in a single call at the line's baseline y, using the caller's paint.
        canvas.drawText(this.text, x, y.toFloat(), paint)
    }

    override fun toString(): String = text

    private companion object {
        const val SEPARATOR = " / "
    }
}
