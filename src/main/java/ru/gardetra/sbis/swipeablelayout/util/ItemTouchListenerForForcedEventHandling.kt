package ru.gardetra.sbis.swipeablelayout.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Обрабатывает события касаний RecyclerView, который расположен над вью, которую требуется обработать.
 * Таким образом возможна обработка событий над вью, т.к. touch события влияют не только на сами Вью,
 * но и их назалживание в иерархии.
 *
 * @param view вью, для которой требуется обработка событий касания.
 * @param onInterceptMissedDownEvent обработчик перехвата события DOWN касания.
 * @param onTouchEvent обработчик обычных событий касания.
 */
internal class ItemTouchListenerForForcedEventHandling(
    private val view: View,
    private val onInterceptMissedDownEvent: (downEvent: MotionEvent, currentEvent: MotionEvent) -> Boolean,
    private val onTouchEvent: (event: MotionEvent) -> Unit
) : RecyclerView.SimpleOnItemTouchListener() {
    /**
     * Reused on every event instead of allocating a new rect.
     */
    private val visibleRect = Rect()

    /**
     * Флаг, указывающий, что событие DOWN получено RecyclerView, но ещё не получено [view].
     */
    private var downEventReceived = false

    /**
     * Последнее событие [MotionEvent.ACTION_DOWN] в координатах [view].
     */
    private var lastDownEvent: MotionEvent? = null

    /**
     * Intercepts only a MOVE inside the view's visible area, at a vertical edge of the list, after
     * a DOWN the view itself has not yet received.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!view.isViewAttached) return false
        view.obtainVisibleRectInParentCoords(visibleRect, rv)

        // Touches outside the view's visible part are never intercepted.
        if (!visibleRect.contains(e.x.toInt(), e.y.toInt())) return false

        val localEvent = view.mapParentMotionEventCoordsToMyCoords(e, rv, visibleRect)
        if (e.action == MotionEvent.ACTION_DOWN) {
            // запоминаем событие DOWN в координатах view
            downEventReceived = true
            lastDownEvent = localEvent
        }
        // The list scrolling itself at neither edge is left alone; interception happens only when
        // it cannot scroll up or cannot scroll down.
        val cannotScrollUp = !rv.canScrollVertically(-1)
        val cannotScrollDown = !rv.canScrollVertically(1)
        val interceptVerticalScroll =
            (cannotScrollUp || cannotScrollDown) && e.action == MotionEvent.ACTION_MOVE && downEventReceived
        if (!interceptVerticalScroll) return false

        // The stored DOWN is passed along so the handler can start the gesture the view missed;
        // with no stored DOWN nothing is intercepted.
        return lastDownEvent?.let { downEvent ->
            onInterceptMissedDownEvent(downEvent, localEvent)
        } ?: false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!view.isViewAttached) return

        // Uses the rect from the last intercept call: RecyclerView calls this only after that
        // listener's intercept returned true.
        val localEvent = view.mapParentMotionEventCoordsToMyCoords(e, rv, visibleRect)
        runSafely(originalEvent = e, localEvent = localEvent) {
            onTouchEvent(localEvent)
        }
    }

    /**
     * Once the view gets its own DOWN, later MOVEs of that gesture are no longer intercepted.
     */
    fun onViewDownEventReceived() {
        downEventReceived = false
    }

    private fun describeEvent(nullableEvent: MotionEvent): String {
        // An out-of-range action index would make getPointerId fail while logging, so the pointer
        // id is logged as null instead.
        val pointerActionIndex = nullableEvent.actionIndex.takeIf { idx ->
            idx >= 0 && idx < nullableEvent.pointerCount
        }
        val actionIndexPointerId = pointerActionIndex?.let { nullableEvent.getPointerId(it) }
        return "$nullableEvent. actionIndex: ${nullableEvent.actionIndex}, pointerCount ${nullableEvent.pointerCount}" +
            ", pointerId: $actionIndexPointerId, pointerIndex: ${nullableEvent.findPointerIndex(nullableEvent.actionIndex)}"
    }

    /**
     * Вызвать [function] и подавить исключения [RuntimeException], записав в лог описание событий.
     */
    private fun runSafely(
        originalEvent: MotionEvent,
        localEvent: MotionEvent,
        function: () -> Unit
    ) {
        // A RuntimeException from the handler is logged with both events and does not reach
        // RecyclerView's dispatch.
        try {
            function()
        } catch (e: RuntimeException) {
            Timber.e(e, "original event: ${describeEvent(originalEvent)}; local event: ${describeEvent(localEvent)}")
        }
    }
}

/**
 * Detached views or views without a parent receive no events.
 */
private val View.isViewAttached: Boolean get() = isAttachedToWindow && parent != null
