/*
 * Checks AbstractFragment inside a real FragmentActivity. Once the fragment is added, its view
 * model must be injected and started. At rest, the swipe-back wrapper must show nothing over the
 * content. A horizontal drag to the right must remove the fragment from the manager. Native
 * graphics mode lets the test draw the window into a bitmap and read real pixels. The swipe layout
 * is reached through the fragment's swipe-back delegate, and the test lays it out and feeds it
 * touch events by hand.
 */
package ru.gardetra.sbis.commonstorekeeper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment_MembersInjector
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeepercommon.R

@RunWith(RobolectricTestRunner::class)
class AbstractFragmentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    class CardViewModel : ViewModelArch {
        var started = 0
        override fun onStartView() { started++ }
    }

    class CardFragment : AbstractFragment<CardViewModel>() {
        override fun injectDi() {
            AbstractFragment_MembersInjector.create<CardViewModel> { CardViewModel() }.injectMembers(this)
        }

        /**
         * createViewWitchSwipeBack wraps the inflated layout, and the test expects the resulting
         * root to be the helper's container.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            createViewWitchSwipeBack(R.layout.strcommon_layout_toolbar, inflater, container)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `fragment injects its view model, shows alone without the swipe's dim at rest and closes by a swipe to the right`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = CardFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, card, "card").addToBackStack("card").commit()
        // Idling the main looper runs the committed transaction, after which onStartView must have
        // been called exactly once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, card.viewModel.started)
        // В покое экран виден один: под ним лежит затемнение для свайпа, а экран закрывает его фоном из темы.
        val window = activity.window.decorView
        // The pixel read is the bottom-right one inside the content, found in window coordinates.
        // It is compared with the theme's colorBackground, which is read from a typed array that
        // is recycled right after.
        val shown = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val content = card.getSwipeBackDelegate().swipeBackHelper.swipeBackLayout.getChildAt(0)
        val corner = IntArray(2).also(content::getLocationInWindow)
        val background = activity.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).run { getColor(0, 0).also { recycle() } }
        assertEquals(background, shown.getPixel(corner[0] + content.width - 1, corner[1] + content.height - 1))

        val swipeLayout = card.getSwipeBackDelegate().swipeBackHelper.swipeBackLayout
        assertSame(card.getSwipeBackDelegate().swipeBackHelper.container, card.requireView())
        // Laying the layout out at 1000 by 1800 gives the drag a known width: the move to x = 800
        // covers 80 percent of it.
        swipeLayout.layout(0, 0, 1000, 1800)
        val time = SystemClock.uptimeMillis()
        // All events share one timestamp and y = 500, so only x changes. The drag starts 10 px
        // from the left edge and ends at 800.
        fun event(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, 500f, 0)
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10f))
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 300f))
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 800f))
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 800f))
        // Idling lets the close run to completion, after which the fragment can no longer be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("card"))
    }
}
