/*
 * Checks that AbstractActivity injects its view model through the members injector and forwards
 * lifecycle callbacks to it. A minimal view model records each call in order. Recreating the
 * activity through Robolectric shows which calls reach the old instance and which reach the new
 * one, including a string carried through the saved Bundle.
 */
package ru.gardetra.sbis.commonstorekeeper

import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractActivity_MembersInjector
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class AbstractActivityTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    class ScreenViewModel : ViewModelArch {
        val calls = mutableListOf<String>()
        override fun onStartView() { calls += "start" }
        override fun onStopView() { calls += "stop" }
        override fun onSaveInstanceState(outState: Bundle) { calls += "save"; outState.putString("query", "гвозди") }
        override fun onViewStateRestored(savedInstanceState: Bundle?) { calls += "restore:" + savedInstanceState?.getString("query") }
    }

    class ScreenActivity : AbstractActivity<ScreenViewModel>() {
        override fun injectDi() {
            // The lambda returns a new ScreenViewModel on each call. The recreate step below
            // expects the new activity to hold a different instance with its own call list.
            AbstractActivity_MembersInjector.create<ScreenViewModel> { ScreenViewModel() }.injectMembers(this)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompat requires an AppCompat theme
            // by the time the activity creates its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun `activity injects its view model and reports start, save, stop and restore to it`() {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val first = controller.get().viewModel
        assertEquals(listOf("start"), first.calls)

        // Recreation must send stop and then save to the old view model. The new one must get
        // start and then restore, with the query written by the old one's save.
        val recreated = controller.recreate()
        val second = recreated.get().viewModel
        assertEquals(listOf("start", "stop", "save"), first.calls)
        assertEquals(listOf("start", "restore:гвозди"), second.calls)
    }
}
