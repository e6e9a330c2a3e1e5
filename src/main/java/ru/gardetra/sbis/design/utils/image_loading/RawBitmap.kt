package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap

/**
 * Абстракция изображения. Будет загружено в первую очередь.
 */
internal class RawBitmap(val bitmap: Bitmap) : BitmapSource() {
    /**
     * Shows whether the bitmap was recycled, for diagnostic logs.
     */
    override fun toString() = "RawBitmap($bitmap, isRecycled = ${bitmap.isRecycled})"
}
