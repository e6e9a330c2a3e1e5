/*
 * Image span that gives a drawable with no bounds a square size matching the paint's text size,
 * then passes measurement on to BetterImageSpan.
 */
package ru.gardetra.sbis.design.text_span.span

import android.graphics.Paint
import android.graphics.drawable.Drawable

import com.facebook.widget.text.span.BetterImageSpan

import kotlin.jvm.JvmOverloads

class CompoundImageSpan @JvmOverloads constructor(
    drawable: Drawable,
    alignment: Int = 2
) : BetterImageSpan(drawable, alignment) {
    private val autoSize: Boolean

    init {
        // This is decided once, at construction, so a drawable that already has non-empty bounds
        // keeps them.
        autoSize = drawable.getBounds().isEmpty
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (autoSize) {
            val ts = paint.textSize.toInt()
            // For example, a textSize of 14.7 is truncated to 14, giving bounds 0,0,14,14. This
            // runs on every measure, so the size follows the current paint.
            getDrawable().getBounds().set(0, 0, ts, ts)
        }
        return super.getSize(paint, text, start, end, fm)
    }
}
