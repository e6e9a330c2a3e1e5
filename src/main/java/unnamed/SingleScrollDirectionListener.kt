/*
 * Tracks one finger's start point and its offset while the list is not being dragged, and when the
 * scroll state moves from idle to dragging, stops the scroll if that offset runs mostly across the
 * list's only scroll axis. It must be added to the same RecyclerView both as an item touch
 * listener, to see motion events, and as a scroll listener, to see state changes. It never
 * intercepts or consumes touches itself.
 */
package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Останавливает прокрутку списка, если пользователь начал тянуть его не в ту сторону, в которую он прокручивается:
 * вертикальный жест не двигает горизонтальный список, и наоборот.
 */
class SingleScrollDirectionListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * -1 until the first ACTION_DOWN; findPointerIndex then returns a negative index, so moves are
     * ignored.
     */
    private var pointerId = -1
    private var initialX = 0f
    private var initialY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> remember(e, 0)
            // A second finger replaces the tracked pointer and restarts the offset from its own
            // position.
            MotionEvent.ACTION_POINTER_DOWN -> remember(e, e.actionIndex)
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(pointerId)
                // Once dragging starts, dx and dy stop changing, so the state check below reads
                // the offset measured just before the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - initialX
                    dy = e.getY(index) - initialY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the idle-to-dragging transition is checked; catching a list that is still settling
        // does not trigger a stop.
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val manager = recyclerView.layoutManager ?: return
        val horizontal = manager.canScrollHorizontally()
        val vertical = manager.canScrollVertically()
        // Lists scrolling both ways or neither are skipped. For a horizontal list with dx = 10 and
        // dy = 30, |dy| > |dx| and the scroll stops; with dx = 30 it continues.
        if (horizontal != vertical && (horizontal && abs(dy) > abs(dx) || vertical && abs(dx) > abs(dy))) {
            recyclerView.stopScroll()
        }
    }

    private fun remember(e: MotionEvent, index: Int) {
        pointerId = e.getPointerId(index)
        initialX = e.getX(index)
        initialY = e.getY(index)
    }
}
