/*
 * Draws a document icon from DocumentIconParams into its bounds. Default params draw one glyph of
 * the icon typeface centred in the area; extension params may draw a bounding glyph first, then
 * hand a square, shifted to the area's corner, to the params' drawer. The square's side comes from
 * drawerSize, which is taken from params.sizePx or set by setDrawerSize; when it is 0, the smaller
 * side of the bounds is used instead. Assigning new params resets drawerSize and redraws. Alpha
 * and the color filter go to the glyph paint.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Drawable иконки документа по [DocumentIconParams]: символ шрифта иконок или расширение файла
 * (в контейнере иконки неизвестного файла, если он задан).
 */
class DocumentIconDrawable @JvmOverloads constructor(
    context: Context,
    params: DocumentIconParams? = null
) : Drawable() {

    /**
     * One paint serves every glyph draw, and drawIcon sets its color and text size on each call.
     * Centre alignment makes the x given to drawText the glyph's horizontal centre.
     */
    private val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        textAlign = Paint.Align.CENTER
    }
    private val textBounds = Rect()
    private var respectFontBounds = false
    /**
     * 0 means "take the size from the bounds" in draw.
     */
    private var drawerSize = 0

    /** Параметры иконки; смена перерисовывает иконку. */
    var params: DocumentIconParams? = params
        set(value) {
            field = value
            // New params replace any size set earlier through setDrawerSize; null params give 0.
            drawerSize = value?.sizePx ?: 0
            invalidateSelf()
        }

    init {
        // The constructor argument bypasses the property setter, so drawerSize has to be copied
        // here.
        drawerSize = params?.sizePx ?: 0
    }

    /** Вписывать ли символ иконки по его фактическим границам, а не по метрикам шрифта. */
    fun respectFontBounds(respect: Boolean) = apply {
        respectFontBounds = respect
        invalidateSelf()
    }

    /** Размер области, в которой рисуется иконка. */
    fun setDrawerSize(sizePx: Int) {
        drawerSize = sizePx
    }

    /**
     * -1 reports no intrinsic size, so the host sizes the drawable itself; for example, sizePx 0
     * gives -1.
     */
    override fun getIntrinsicWidth(): Int = params?.sizePx?.takeIf { it > 0 } ?: -1

    override fun getIntrinsicHeight(): Int = intrinsicWidth

    override fun draw(canvas: Canvas) {
        val params = params ?: return
        // Example: drawerSize 0 and bounds 48x32 give size 32.
        val size = if (drawerSize > 0) drawerSize else minOf(bounds.width(), bounds.height())
        if (size <= 0) return
        // With empty bounds (not yet laid out), the icon is drawn in a size-by-size square at the
        // origin.
        val area = if (bounds.isEmpty) Rect(0, 0, size, size) else bounds
        when (params) {
            is DefaultDocumentIconParams -> drawIcon(canvas, params.icon, params.color, size, area)
            is ExtensionDocumentIconParams -> {
                params.drawer.boundingIconParams?.let { drawIcon(canvas, it.icon, it.color, size, area) }
                // Save, translate and restore let the drawer work in local 0..size coordinates
                // without shifting later drawing on the canvas.
                canvas.save()
                canvas.translate(area.left.toFloat(), area.top.toFloat())
                params.drawer.draw(canvas, Rect(0, 0, size, size))
                canvas.restore()
            }
        }
    }

    private fun drawIcon(canvas: Canvas, icon: String, color: Int, size: Int, area: Rect) {
        iconPaint.color = color
        iconPaint.textSize = size.toFloat()
        iconPaint.getTextBounds(icon, 0, icon.length, textBounds)
        // Glyph bounds centre the visible ink of the glyph. Font metrics centre the line box
        // instead: with ascent -40, descent 10 and centre y 50, the baseline is 50 - (-30)/2 = 65.
        val baseline = if (respectFontBounds) {
            area.exactCenterY() - textBounds.exactCenterY()
        } else {
            area.exactCenterY() - (iconPaint.descent() + iconPaint.ascent()) / 2
        }
        canvas.drawText(icon, area.exactCenterX(), baseline, iconPaint)
    }

    override fun setAlpha(alpha: Int) {
        iconPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        iconPaint.colorFilter = colorFilter
    }

    /**
     * The glyph leaves the rest of the area transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
