/*
 * Clips everything this layout draws to a rounded rectangle the size of the view, and rebuilds
 * that shape whenever the size changes.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.gardetra.sbis.design.design_dialogs.R

/** Контейнер с закруглёнными углами. */
internal class RoundedCornersFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The radius is converted to pixels once and used for all four corners.
     */
    private val cornerRadius = context.resources.getDimensionPixelSize(
        R.dimen.design_dialogs_tablet_container_content_corner_radius
    ).toFloat()

    private val clipPath = Path()

    override fun draw(canvas: Canvas) {
        // Clipping before super.draw cuts the background, content and children alike.
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Reset drops the shape built for the previous size so only one rectangle remains.
        clipPath.reset()
        clipPath.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
    }
}
