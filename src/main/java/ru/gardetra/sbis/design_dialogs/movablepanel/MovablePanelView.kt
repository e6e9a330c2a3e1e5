package ru.gardetra.sbis.design_dialogs.movablepanel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.abs

/**
 * Перемещаемая панель: пользователь перетаскивает её содержимое по вертикали между высотами,
 * заданными [setPeekHeightList] (от нижней к верхней). Высота, на которой панель остановилась,
 * публикуется в [panelStateSubject].
 */
class MovablePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Высота, на которой стоит панель. */
    val panelStateSubject: BehaviorSubject<MovablePanelPeekHeight> = BehaviorSubject.create()

    private var peekHeights: List<MovablePanelPeekHeight> = emptyList()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f

    /**
     * Задать высоты остановки панели [peekHeights] (от нижней к верхней) и поставить панель на [initial].
     */
    fun setPeekHeightList(peekHeights: List<MovablePanelPeekHeight>, initial: MovablePanelPeekHeight) {
        this.peekHeights = peekHeights
        panelStateSubject.onNext(initial)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downY = event.y
        return event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.y - downY) > touchSlop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> {
                val dy = event.y - downY
                if (abs(dy) > touchSlop) moveBy(if (dy > 0) -1 else 1)
            }
        }
        return true
    }

    /** Переставить панель на [steps] высот вверх (отрицательное - вниз), не выходя за крайние. */
    private fun moveBy(steps: Int) {
        val current = peekHeights.indexOf(panelStateSubject.value).takeIf { it >= 0 } ?: return
        val target = (current + steps).coerceIn(0, peekHeights.lastIndex)
        if (target != current) panelStateSubject.onNext(peekHeights[target])
    }
}
