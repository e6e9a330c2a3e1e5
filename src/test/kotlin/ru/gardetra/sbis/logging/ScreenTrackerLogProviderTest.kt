/*
 * Checks the message formats of two screen tracker log providers on plain objects.
 * DefaultScreenTrackerLogProvider writes SCREEN_TRACKER and a kind: FRAGMENT, ACTIVITY or SCREEN.
 * A marked screen then gets its tag, the event and its parameters; any other object gets its
 * qualified class name and the event. MemoryLogProvider reports the free space of the app folder
 * in whole megabytes, here called with Any() as the screen.
 */
package ru.gardetra.sbis.logging

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.logging.screen_tracker.log_providers.DefaultScreenTrackerLogProvider
import ru.gardetra.sbis.logging.screen_tracker.log_providers.MemoryLogProvider
import ru.gardetra.sbis.toolbox_decl.logging.screen_tracker.ScreenTrackerMarker

@RunWith(RobolectricTestRunner::class)
class ScreenTrackerLogProviderTest {

    /**
     * Implementing ScreenTrackerMarker makes the default provider use screenTag and
     * screenParameters instead of the class name.
     */
    class MarkedFragment : Fragment(), ScreenTrackerMarker {
        override fun screenTag() = "Накладная"
        override fun screenParameters() = "id=5"
    }

    @Test
    fun `marked screens log their tag and parameters, others their class and type`() {
        // Marked fragment: tag, then event, then parameters.
        assertEquals(
            "SCREEN_TRACKER FRAGMENT Накладная OPEN id=5",
            DefaultScreenTrackerLogProvider.getLogMessage(MarkedFragment(), "OPEN")
        )
        // Unmarked activity: fully qualified class name, then event, with no parameters part.
        assertEquals(
            "SCREEN_TRACKER ACTIVITY androidx.fragment.app.FragmentActivity CLOSE",
            DefaultScreenTrackerLogProvider.getLogMessage(FragmentActivity(), "CLOSE")
        )
        // An object that is neither fragment nor activity falls back to the SCREEN kind.
        assertEquals(
            "SCREEN_TRACKER SCREEN java.lang.Object OPEN",
            DefaultScreenTrackerLogProvider.getLogMessage(Any(), "OPEN")
        )
    }

    @Test
    fun `memory provider reports the free space of the app folder`() {
        val message = MemoryLogProvider(RuntimeEnvironment.getApplication()).getLogMessage(Any(), "OPEN")

        // matches requires the whole message to fit, so any extra prefix or suffix fails; \d+
        // accepts any whole number because real free space varies, and the message is passed first
        // so a failure prints it.
        assertTrue(message, Regex("""\(available disk space for app folder is \d+ Mb\)""").matches(message))
    }
}
