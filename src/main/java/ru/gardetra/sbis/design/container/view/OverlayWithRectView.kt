/*
 * A custom view that dims a rectangle and leaves rounded holes where the areas are, redrawing
 * whenever the bounds, areas or color change.
 */
package ru.gardetra.sbis.design.container.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.container.locator.watcher.Area

/**
 * Затемнение в прямоугольнике [setBoundsRect] с вырезами-областями [setAreas] (якорь остаётся виден).
 */
internal class OverlayWithRectView(context: Context) : View(context) {

    /** Вырезанные области. */
    var areas: List<Area> = emptyList()
        private set

    /** Затемняемый прямоугольник. */
    val boundsRect = Rect()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setAreas(areas: List<Area>) {
        this.areas = areas
        invalidate()
    }

    fun setBoundsRect(rect: Rect) {
        // Copies the values, so the caller may reuse its own Rect.
        boundsRect.set(rect)
        invalidate()
    }

    fun setDimColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // With even-odd filling, an area inside the bounds is covered twice and stays empty; an
        // area outside the bounds is covered once and is painted dimmed.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(RectF(boundsRect), Path.Direction.CW)
        areas.forEach { path.addRoundRect(RectF(it.rect), it.cornerRadius, it.cornerRadius, Path.Direction.CW) }
        canvas.drawPath(path, paint)
    }
}
