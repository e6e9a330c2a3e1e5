/*
 * Builds and caches activity status indicator bitmaps. Each one is a coloured disc inside a white
 * ring. The size comes from a dimension resource, and the three status bitmaps for that size are
 * created together on the first request. Later calls with the same pixel size return the same
 * instances.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.profile.R

/**
 * Битмапы индикаторов статуса активности.
 */
internal class ActivityStatusBitmaps(
    val onlineWorkBitmap: Bitmap,
    val offlineWorkBitmap: Bitmap,
    val onlineHomeBitmap: Bitmap
)

/**
 * Создаёт (и хранит по размеру) битмапы индикаторов статуса: кружок цвета статуса в белой обводке.
 */
internal object ActivityStatusBitmapProvider {

    /**
     * The hex literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps the 32 bits
     * as an ARGB int.
     */
    private const val ONLINE_WORK_COLOR = 0xFF4CAF50.toInt()
    private const val OFFLINE_WORK_COLOR = 0xFFFF9800.toInt()
    private const val ONLINE_HOME_COLOR = 0xFF2196F3.toInt()

    /**
     * Keyed by indicator size in pixels. The cached bitmaps are shared by every caller, so callers
     * must not draw into them.
     */
    private val cache = mutableMapOf<Int, ActivityStatusBitmaps>()

    /** Битмапы для размера индикатора из ресурсов [context]. */
    @Suppress("UNUSED_PARAMETER")
    fun getActivityStatusBitmaps(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int): ActivityStatusBitmaps {
        // Clamped to at least 1 because Bitmap.createBitmap rejects zero or negative dimensions.
        val size = context.resources.getDimensionPixelSize(R.dimen.design_profile_person_view_activity_status_size)
            .coerceAtLeast(1)
        // All three bitmaps for a size are built in one go on a cache miss.
        return cache.getOrPut(size) {
            ActivityStatusBitmaps(circle(size, ONLINE_WORK_COLOR), circle(size, OFFLINE_WORK_COLOR), circle(size, ONLINE_HOME_COLOR))
        }
    }

    private fun circle(size: Int, @ColorInt color: Int): Bitmap =
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            // Anti-aliasing smooths the circle edges, which would otherwise look jagged at
            // indicator sizes.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The white disc fills the whole bitmap. The coloured disc drawn over it has 0.75 of
            // that radius, so the ring is a quarter of the radius. For example, size 16 gives
            // radius 8, an inner radius of 6 and a 2 px ring.
            val radius = size / 2f
            paint.color = Color.WHITE
            canvas.drawCircle(radius, radius, radius, paint)
            paint.color = color
            canvas.drawCircle(radius, radius, radius * 0.75f, paint)
        }
}
