package ru.gardetra.sbis.contractors_card.contractorinfo.content.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View

/**
 * Размытие под свёрнутой шапкой: [blurLayout] показывает уменьшенную (размытую при растяжении) копию
 * части [background] за собой; чем сильнее свёрнута шапка, тем она плотнее.
 */
class BlurLayoutController(
    private val background: View,
    private val blurLayout: View
) {

    private var capturing = false
    private var stale = true
    private var verticalOffset = 0

    init {
        (background as BlurBackgroundView).setOnDrawListener {
            if (!capturing) stale = true
        }
    }

    /**
     * Шапка сдвинута на [verticalOffset]; [fraction] - доля развёрнутости (1 - развёрнута). Копия снимается
     * заново, если шапка сдвинулась или [background] перерисовался.
     */
    fun invalidate(verticalOffset: Int, fraction: Float) {
        blurLayout.alpha = 1f - fraction.coerceIn(0f, 1f)
        if (stale || verticalOffset != this.verticalOffset) {
            this.verticalOffset = verticalOffset
            capture()
        }
    }

    private fun capture() {
        val width = blurLayout.width / DOWNSCALE
        val height = blurLayout.height / DOWNSCALE
        if (width == 0 || height == 0 || background.width == 0) return
        val from = IntArray(2).also(background::getLocationInWindow)
        val to = IntArray(2).also(blurLayout::getLocationInWindow)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            scale(1f / DOWNSCALE, 1f / DOWNSCALE)
            translate((from[0] - to[0]).toFloat(), (from[1] - to[1]).toFloat())
            capturing = true
            background.draw(this)
            capturing = false
        }
        stale = false
        blurLayout.background = BitmapDrawable(blurLayout.resources, bitmap)
    }

    companion object Experimental {
        private const val DOWNSCALE = 8

        @JvmStatic
        fun verify() {
        }
    }
}
