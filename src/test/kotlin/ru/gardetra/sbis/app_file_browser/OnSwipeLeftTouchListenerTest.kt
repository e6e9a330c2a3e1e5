/*
 * Drives OnSwipeLeftTouchListener with synthetic down, move and up events on a plain View under
 * Robolectric and counts how often its callback runs. One test checks which drags count as a left
 * swipe; the other checks that a tap still reaches the view's own click listener.
 */
package ru.gardetra.sbis.app_file_browser

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.app_file_browser.util.OnSwipeLeftTouchListener

@RunWith(RobolectricTestRunner::class)
class OnSwipeLeftTouchListenerTest {

    private val view = View(RuntimeEnvironment.getApplication())
    private var swipes = 0
    /**
     * Installed as the view's touch listener, so dispatchTouchEvent routes every event through it.
     */
    private val listener = OnSwipeLeftTouchListener(view) { swipes++ }.also { view.setOnTouchListener(it) }

    /** Проводит пальцем от [fromX] до [toX] за [millis] мс по строке y = 100 + [dy]. */
    private fun drag(fromX: Float, toX: Float, dy: Float = 0f, millis: Long = 50) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 100f, 0))
        // All three events share one down time; the move lands halfway in both time and position,
        // so the default drag from 300 to 20 covers 280 px in 50 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100f + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, toX, 100f + dy, 0))
    }

    @Test
    fun `a fast leftward fling is a swipe, rightward, vertical and short ones are not`() {
        drag(300f, 20f)
        assertEquals(1, swipes)

        drag(20f, 300f)
        // 100 px left but 400 px down, so the motion is mostly vertical.
        drag(300f, 200f, dy = 400f)
        // Only 10 px to the left, too short to count.
        drag(300f, 290f)
        assertEquals(1, swipes)
    }

    @Test
    fun `a tap reaches the view's click listener`() {
        var clicks = 0
        view.setOnClickListener { clicks++ }
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, 50f, 50f, 0))
        // View posts the click to the main looper on ACTION_UP, so the looper must be advanced
        // before clicks is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        assertEquals(1 to 0, clicks to swipes)
    }
}
