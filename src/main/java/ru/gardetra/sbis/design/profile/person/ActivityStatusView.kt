/*
 * A view that hosts an ActivityStatusDrawable, sizes itself to the drawable's intrinsic size and
 * draws it in onDraw. Status and enabled state are passed to the drawable, and the view is then
 * invalidated so the change shows.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

/**
 * Вью статуса активности сотрудника.
 */
internal class ActivityStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.activityStatusViewTheme,
    @StyleRes defStyleRes: Int = R.style.DesignProfileActivityStatusStyleWhite
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /** Drawable который рисуем. */
    private val drawable = ActivityStatusDrawable(context, attrs, defStyleAttr)

    init {
        // Without this the view may skip onDraw, and the drawable would never be painted.
        setWillNotDraw(false)
        // Предпросмотр
        if (isInEditMode) setActivityStatus(ActivityStatus.ONLINE_WORK)
    }

    /**
     * The drawable paints into its own bounds, not into the view's measured size.
     */
    override fun onDraw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored, so the view is always a size-by-size square whatever the
        // parent offers.
        setMeasuredDimension(drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    /**
     * Устанавливает текущий статус и перерисовывает вьюху.
     *
     * @param status текущий статус.
     */
    fun setActivityStatus(status: ActivityStatus) {
        drawable.setActivityStatus(status)
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling hides the drawable, and its draw then returns without painting.
        drawable.setVisible(enabled, false)
        invalidate()
    }

    /** @SelfDocumented */
    override fun hasOverlappingRendering(): Boolean = false
}
