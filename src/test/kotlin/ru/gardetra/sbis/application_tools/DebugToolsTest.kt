/*
 * Checks the effects of the app's start on a test: the default uncaught exception handler records
 * crashes in CrashAnalytics, and Timber messages are tagged with the calling file and line.
 */
package ru.gardetra.sbis.application_tools

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {

    /**
     * Read when the instance is built, before the test runs, so it can be restored afterwards.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        // Removes planted trees so the next test starts without Timber logging set up here.
        Timber.uprootAll()
    }

    @Test
    fun `the app's start keeps crashes and tags log messages with their source line`() {
        // Calls the installed default handler directly; !! fails if none is set, and the crash
        // must be recorded rather than end the run.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("fatal"))
        assertEquals("java.lang.RuntimeException: fatal", CrashAnalytics.helper!!.getCrashes().single().reason)

        Timber.i("started")
        val message = ShadowLog.getLogs().last { it.type == Log.INFO }.msg
        // The message must have the form "(DebugToolsTest.java:N) - started".
        assertTrue(message, message.matches(Regex("\\(DebugToolsTest\\.java:\\d+\\) - started")))
    }
}
