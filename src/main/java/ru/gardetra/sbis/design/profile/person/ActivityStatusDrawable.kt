/*
 * Draws the current employee activity status as one bitmap, scaled to fill the drawable's bounds.
 * The status bitmaps are loaded once, at construction, from ActivityStatusBitmapProvider using the
 * given attributes and style attribute. setActivityStatus only chooses which loaded bitmap is
 * current, and draw paints it with a shared Paint. Alpha and color filter changes both go through
 * that Paint.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.Px

import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

/**
 * Отрисовывает статус активности сотрудника.
 *
 * @param context контекст для получения ресурсов.
 */
internal class ActivityStatusDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.activityStatusViewTheme
) : Drawable() {

    /** Битмап текущего статуса. */
    private var statusBitmap: Bitmap? = null

    /** @SelfDocumented */
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** @SelfDocumented */
    private val bitmaps = ActivityStatusBitmapProvider.getActivityStatusBitmaps(context, attrs, defStyleAttr)

    /** Размер индикатора. */
    @Px
    var size = context.resources
        .getDimensionPixelSize(R.dimen.design_profile_person_view_activity_status_size)

    init {
        // Bounds start as a size-by-size square at the origin, so draw has a target area even if
        // no caller sets bounds.
        setBounds(0, 0, size, size)
        // UNKNOWN maps to no bitmap, so a new drawable draws nothing until a known status is set.
        setActivityStatus(ActivityStatus.UNKNOWN)
    }

    override fun draw(canvas: Canvas) {
        // Visibility is switched through setVisible, for example by the owning view when it is
        // disabled.
        if (!isVisible) return
        val currentBitmap = statusBitmap ?: return
        // A null source rectangle takes the whole bitmap and scales it into bounds.
        canvas.drawBitmap(currentBitmap, null, bounds, paint)
    }

    /** @SelfDocumented */
    override fun getIntrinsicHeight(): Int = size

    /** @SelfDocumented */
    override fun getIntrinsicWidth(): Int = size

    /** @SelfDocumented */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    /** @SelfDocumented */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /** @SelfDocumented */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Устанавливает текущее состояние статуса.
     *
     * @param status текущий статус.
     */
    fun setActivityStatus(status: ActivityStatus) {
        // Only three statuses have bitmaps. Any other value, such as UNKNOWN, clears the bitmap
        // and hides the indicator; for example, ONLINE_HOME selects onlineHomeBitmap.
        statusBitmap = when (status) {
            ActivityStatus.ONLINE_WORK -> bitmaps.onlineWorkBitmap
            ActivityStatus.OFFLINE_WORK -> bitmaps.offlineWorkBitmap
            ActivityStatus.ONLINE_HOME -> bitmaps.onlineHomeBitmap
            else -> null
        }
    }
}
