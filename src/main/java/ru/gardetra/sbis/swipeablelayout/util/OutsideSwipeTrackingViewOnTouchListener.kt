/*
 * Closes the open menu of a SwipeableLayout when a fling happens on a view laid over it, without
 * taking touches away from that view. Every event goes first to a gesture detector, which watches
 * for the fling. It then goes to the optional delegate listener, whose result is returned. Without
 * a delegate, the fixed flag decides whether the event counts as consumed.
 */
package ru.gardetra.sbis.swipeablelayout.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import androidx.core.view.GestureDetectorCompat
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * Слушатель касаний для View, расположенной над [view]: при fling закрывает открытое меню [view],
 * события передаёт [delegateListener], а при его отсутствии возвращает [consumeWithoutDelegate].
 */
internal class OutsideSwipeTrackingViewOnTouchListener(
    context: Context,
    private val view: SwipeableLayout,
    private val delegateListener: OnTouchListener?,
    private val consumeWithoutDelegate: Boolean
) : OnTouchListener {
    private val gestureDetector = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            // Any fling direction or speed closes the menu; in other states nothing changes, and
            // the default result leaves consumption to onTouch.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                // если меню открыто - закрываем его
                if (view.state == SwipeableLayout.MENU_OPEN) {
                    view.close()
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        }
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        // The detector sees the event before the delegate does, so a fling closes the menu even
        // when the delegate consumes the event.
        return delegateListener?.onTouch(v, event) ?: consumeWithoutDelegate
    }
}
