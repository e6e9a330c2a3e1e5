package ru.gardetra.sbis.design.swipeback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Контейнер экрана, который закрывается свайпом вправо (или вверх-вниз, [DragDirectMode.VERTICAL]): содержимое
 * (первый дочерний вью) едет за пальцем, а отпущенное дальше половины ширины (высоты) уходит за край, и слушатель получает [SwipeBackListener.onViewGoneBySwipe].
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** С какого края тянуть. */
    enum class DragEdge { LEFT, NONE }

    /** Направление свайпа: от края ([DragEdge]) или вверх-вниз. */
    enum class DragDirectMode { EDGE, VERTICAL }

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

    /** Направление свайпа. */
    var dragDirectMode: DragDirectMode = DragDirectMode.EDGE

    /** Свайп только одним пальцем (второй палец отменяет его). */
    var swipeOnlyOnePointer: Boolean = false

    private val vertical get() = dragDirectMode == DragDirectMode.VERTICAL

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var pointerCancelled = false

    private val content: View? get() = getChildAt(0)

    /** Содержимое едет над затемнением и экраном под ним: без своего фона оно получает фон экрана из темы. */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child.background == null) {
            child.setBackgroundColor(context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).run { getColor(0, 0).also { recycle() } })
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || dragEdge == DragEdge.NONE || swipeOnlyOnePointer && event.pointerCount > 1) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
                pointerCancelled = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                if (vertical && abs(dy) > touchSlop && abs(dy) > abs(dx)) dragging = true
                if (!vertical && dx > touchSlop && dx > abs(dy)) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || dragEdge == DragEdge.NONE) return false
        if (swipeOnlyOnePointer && event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            dragging = false
            pointerCancelled = true
            moveTo(0f)
        }
        if (pointerCancelled && event.actionMasked != MotionEvent.ACTION_DOWN) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                pointerCancelled = false
            }
            MotionEvent.ACTION_MOVE -> moveTo(if (vertical) event.y - downY else (event.x - downX).coerceAtLeast(0f))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val offset = (if (vertical) content?.translationY else content?.translationX) ?: 0f
                if (abs(offset) > size * CLOSE_THRESHOLD) {
                    moveTo(if (offset < 0) -size.toFloat() else size.toFloat())
                    swipeBackListener?.onViewGoneBySwipe()
                } else {
                    moveTo(0f)
                }
            }
        }
        return true
    }

    private val size get() = if (vertical) height else width

    private fun moveTo(offset: Float) {
        val view = content ?: return
        if (vertical) view.translationY = offset else view.translationX = offset
        val screen = if (size == 0) 0f else (abs(offset) / size).coerceIn(0f, 1f)
        swipeBackListener?.onViewPositionChanged((screen / CLOSE_THRESHOLD).coerceAtMost(1f), screen)
    }

    private companion object {
        /** Доля ширины, дальше которой отпущенный экран закрывается. */
        const val CLOSE_THRESHOLD = 0.5f
    }
}
