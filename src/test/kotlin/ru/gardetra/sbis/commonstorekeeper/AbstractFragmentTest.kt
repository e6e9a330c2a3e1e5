package ru.gardetra.sbis.commonstorekeeper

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

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            createViewWitchSwipeBack(R.layout.strcommon_layout_toolbar, inflater, container)
    }

    @Test
    fun `fragment injects its view model and closes by a swipe to the right`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = CardFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, card, "card").addToBackStack("card").commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, card.viewModel.started)

        val swipeLayout = card.getSwipeBackDelegate().swipeBackHelper.swipeBackLayout
        assertSame(card.getSwipeBackDelegate().swipeBackHelper.container, card.requireView())
        swipeLayout.layout(0, 0, 1000, 1800)
        val time = SystemClock.uptimeMillis()
        fun event(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, 500f, 0)
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10f))
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 300f))
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 800f))
        swipeLayout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 800f))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("card"))
    }
}
