package ru.gardetra.sbis.design.swipeback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Контейнер экрана, который закрывается свайпом вправо: содержимое (первый дочерний вью) едет за пальцем,
 * а отпущенное дальше половины ширины уходит за край, и слушатель получает [SwipeBackListener.onViewGoneBySwipe].
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** С какого края тянуть. */
    enum class DragEdge { LEFT, NONE }

    /** Слушатель свайпа. */
    interface SwipeBackListener {
        /** Экран ушёл за край свайпом. */
        fun onViewGoneBySwipe()

        /**
         * Положение экрана изменилось.
         *
         * @param fractionAnchor доля пути до порога закрытия (0..1).
         * @param fractionScreen доля ширины экрана (0..1).
         */
        fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float)
    }

    /** Край, с которого тянется экран; [DragEdge.NONE] - свайп выключен. */
    var dragEdge: DragEdge = DragEdge.LEFT

    /** Слушатель свайпа. */
    var swipeBackListener: SwipeBackListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val content: View? get() = getChildAt(0)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || dragEdge == DragEdge.NONE) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                if (dx > touchSlop && dx > abs(event.y - downY)) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || dragEdge == DragEdge.NONE) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> moveTo((event.x - downX).coerceAtLeast(0f))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val offset = content?.translationX ?: 0f
                if (offset > width * CLOSE_THRESHOLD) {
                    moveTo(width.toFloat())
                    swipeBackListener?.onViewGoneBySwipe()
                } else {
                    moveTo(0f)
                }
            }
        }
        return true
    }

    private fun moveTo(offset: Float) {
        val view = content ?: return
        view.translationX = offset
        val screen = if (width == 0) 0f else (offset / width).coerceIn(0f, 1f)
        swipeBackListener?.onViewPositionChanged((screen / CLOSE_THRESHOLD).coerceAtMost(1f), screen)
    }

    private companion object {
        /** Доля ширины, дальше которой отпущенный экран закрывается. */
        const val CLOSE_THRESHOLD = 0.5f
    }
}
