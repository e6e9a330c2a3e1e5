/*
 * Robolectric tests of PopupFragment shown as a dialog in a bare activity. The init block first
 * registers a listener on APPMARKET_DOWNLOAD_POPUP_RESULT_KEY that only counts results. It then
 * shows the popup under the tag "popup" and idles the main looper so the dialog and its view
 * exist. The tests click buttons or feed touch events to the MovablePanel. They compare the pair
 * made of the result count and whether a fragment tagged "popup" is still in the manager.
 */
package ru.gardetra.sbis.appmarket_download

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.appmarket_download.fragments.APPMARKET_DOWNLOAD_POPUP_RESULT_KEY
import ru.gardetra.sbis.appmarket_download.fragments.PopupFragment
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class PopupFragmentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The listener increments this counter and ignores both the key and the bundle, so it counts
     * results but not their content.
     */
    private var results = 0
    private val popup = PopupFragment()

    init {
        // setup left the activity resumed, so a result set later reaches this listener without
        // waiting for a lifecycle change.
        activity.supportFragmentManager.setFragmentResultListener(APPMARKET_DOWNLOAD_POPUP_RESULT_KEY, activity) { _, _ -> results++ }
        // show commits its transaction asynchronously; the idle on the next line runs it, so
        // requireView works in the tests.
        popup.show(activity.supportFragmentManager, "popup")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The helper idles the looper after each click, so any dismiss transaction has finished before
     * shown is read.
     */
    private fun click(id: Int) {
        popup.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This is a getter, re-evaluated on every read; it turns false once the dismiss has removed
     * the tagged fragment.
     */
    private val shown get() = activity.supportFragmentManager.findFragmentByTag("popup") != null

    @Test
    fun `confirming posts the result and closes the popup, declining only closes it`() {
        click(R.id.appmarket_download_confirm_button)
        // Confirming gives 1 result and no tagged fragment, so the pair is 1 to false.
        assertEquals(1 to false, results to shown)

        // The second popup reuses the tag "popup", so shown now tracks it. A decline that posted a
        // result would raise the count to 2.
        val second = PopupFragment().also { it.show(activity.supportFragmentManager, "popup") }
        shadowOf(Looper.getMainLooper()).idle()
        second.requireView().findViewById<View>(R.id.appmarket_download_decline_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to false, results to shown)
    }

    @Test
    fun `dragging the panel down hides the popup without a result, dragging up keeps it`() {
        val panel = popup.requireView().findViewById<MovablePanel>(R.id.appmarket_popup_container)
        // The drag starts at y 200, moves half of dy after 20 ms, and lifts at 200 + dy after 40
        // ms. For -150 the points are 200, 125 and 50. The looper is then idled so any dismiss
        // completes.
        fun drag(dy: Float) {
            val t = SystemClock.uptimeMillis()
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10f, 200f + dy / 2, 0))
            panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10f, 200f + dy, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // An upward drag of 150 px must leave the popup in the manager.
        drag(-150f)
        assertEquals(true, shown)

        // Dragging down to y 350 removes the popup without posting anything, so the count stays 0.
        drag(150f)
        assertEquals(0 to false, results to shown)
    }
}
