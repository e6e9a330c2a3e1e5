/*
 * Turns touches on a view into a left-swipe callback by sending every event from onTouch to a
 * GestureDetector. Its listener claims each gesture on down, replays a confirmed single tap as a
 * click on the view, and reports a fling only when it is mostly horizontal, leftward and past both
 * thresholds.
 */
package ru.gardetra.sbis.app_file_browser.util

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import kotlin.math.abs

/**
 * Обработчик касаний, который распознаёт свайп влево и вызывает [onSwipeLeft].
 */
internal class OnSwipeLeftTouchListener(val view: View, val onSwipeLeft: () -> Unit) : View.OnTouchListener {

    @Px
    private val minDistancePx = view.context.run { dp(32) }

    @Px
    private val minVelocityPx = view.context.run { dp(32) }

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // Returning false would make the detector ignore the rest of the gesture, so no fling or
        // tap would ever be reported.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
            return view.performClick()
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            // Example: x moving from 200 to 120 while y moves 10 gives diffX -80, so the fling
            // counts as horizontal and leftward.
            return if (abs(diffX) > abs(diffY)) {
                if (diffX < 0) {
                    // Direction horizontal-left
                    if (abs(diffX) > minDistancePx && abs(velocityX) > minVelocityPx) {
                        onSwipeLeft.invoke()
                        return true
                    }
                }
                false
            } else {
                false
            }
        }
    }

    private val gestureDetector = GestureDetector(view.context, gestureListener)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
