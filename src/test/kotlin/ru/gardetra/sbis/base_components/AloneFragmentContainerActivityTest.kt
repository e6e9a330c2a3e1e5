/*
 * Runs AloneFragmentContainerActivity under Robolectric through two small subclasses. CardActivity
 * hosts a CardFragment whose back handling swallows exactly one press and counts its
 * createFragment calls. SwipeCardActivity turns swipe-back on. The first test checks three things:
 * the fragment sits in the content container, back presses reach the fragment before the activity
 * finishes, and a recreated activity gets its fragment back from saved state. The second test
 * drives a synthetic rightward drag through swipeBackLayout and expects the activity to finish.
 * AppStandIn.closeScreens runs after each test.
 */
package ru.gardetra.sbis.base_components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class AloneFragmentContainerActivityTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка, которая на первое "Назад" закрывает свою панель, а на второе отпускает экран. */
    class CardFragment : BaseFragment() {
        // Starts true so that the first back press is consumed by the fragment.
        var panelOpen = true
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext()).apply { text = "Карточка" }

        // Returns the value read before the lambda clears it: the first call gives true (handled),
        // every later call gives false and leaves the press to the activity.
        override fun onBackPressed(): Boolean = panelOpen.also { panelOpen = false }
    }

    class CardActivity : AloneFragmentContainerActivity() {
        /**
         * Counts createFragment calls on this instance only; the recreation check expects 0 on the
         * rebuilt activity.
         */
        var created = 0
        override fun createFragment(): Fragment = CardFragment().also { created++ }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Applied before super.onCreate so the theme is already in effect while the base
            // class's onCreate runs.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun `activity shows its single fragment, keeps it on recreation and gives back to it first`() {
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // by the next line.
        val controller = Robolectric.buildActivity(CardActivity::class.java).setup()
        val activity = controller.get()
        val card = activity.currentFragment as CardFragment
        assertSame(card, activity.supportFragmentManager.findFragmentById(R.id.base_components_content_container))

        activity.onBackPressed()
        assertFalse(card.panelOpen)
        assertFalse(activity.isFinishing)
        // The fragment now returns false, so the activity's own back handling runs and finishes
        // it.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        // recreate() destroys the activity and builds a new one from its saved state. The fragment
        // manager restores CardFragment, so the base class must not call createFragment again, and
        // created stays 0.
        val recreated = Robolectric.buildActivity(CardActivity::class.java).setup().recreate().get()
        assertEquals(0, recreated.created)
        assertTrue(recreated.currentFragment is CardFragment)
    }

    class SwipeCardActivity : AloneFragmentContainerActivity() {
        override fun createFragment(): Fragment = CardFragment()
        override fun swipeBackEnabled() = true

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun `swipe-back activity keeps its screen in the swipe container and closes by a swipe to the right`() {
        val activity = Robolectric.buildActivity(SwipeCardActivity::class.java).setup().get()
        val swipeLayout = activity.swipeBackLayout
        // The content container must be the swipe layout's first child, so the whole screen moves
        // with the swipe.
        assertSame(activity.findViewById<View>(R.id.base_components_content_container), swipeLayout.getChildAt(0))

        // Gives the layout a 1000 x 1800 size, so the drag distance has a width to be measured
        // against.
        swipeLayout.layout(0, 0, 1000, 1800)
        val time = android.os.SystemClock.uptimeMillis()
        // Every event shares one down time and y = 500, and only x changes; the last argument is
        // the meta state.
        fun event(action: Int, x: Float) = android.view.MotionEvent.obtain(time, time, action, x, 500f, 0)
        // The drag goes 10 → 300 → 700 on a 1000-wide layout, ending at 70% of the width before
        // the finger lifts.
        swipeLayout.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_DOWN, 10f))
        swipeLayout.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, 300f))
        swipeLayout.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_MOVE, 700f))
        swipeLayout.dispatchTouchEvent(event(android.view.MotionEvent.ACTION_UP, 700f))
        assertTrue(activity.isFinishing)
    }
}
