package ru.gardetra.sbis.design_dialogs.movablepanel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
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
    private var behaviorLocked = false

    /** Контейнер содержимого панели (создаётся при первом обращении). */
    val contentContainer: FrameLayout by lazy {
        FrameLayout(context).also {
            it.id = View.generateViewId()
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Задать высоты остановки панели [defaultList] (от нижней к верхней) и поставить панель на [defaultPeekHeight].
     */
    fun setPeekHeightList(defaultList: List<MovablePanelPeekHeight>, defaultPeekHeight: MovablePanelPeekHeight) {
        this.peekHeights = defaultList
        panelStateSubject.onNext(defaultPeekHeight)
    }

    /** Запретить ([locked] = true) пользователю перетаскивать панель: высота меняется только из кода. */
    fun setBehaviorLocked(locked: Boolean) {
        behaviorLocked = locked
    }

    /** Цвет фона панели [color]. */
    fun setMovablePanelBackground(color: Int) = setBackgroundColor(color)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (behaviorLocked) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downY = event.y
        return event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.y - downY) > touchSlop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (behaviorLocked) return false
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
