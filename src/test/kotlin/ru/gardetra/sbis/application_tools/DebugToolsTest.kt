package ru.gardetra.sbis.application_tools

import android.app.Application
import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class DebugToolsTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        Timber.uprootAll()
    }

    @Test
    fun `init keeps crashes and tags log messages with their source line`() {
        DebugTools(app, false, false, "id", "1.0", versionCode = 1).init()

        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("fatal"))
        assertEquals("java.lang.RuntimeException: fatal", CrashAnalytics.helper!!.getCrashes().single().reason)

        Timber.i("started")
        val message = ShadowLog.getLogs().last { it.type == Log.INFO }.msg
        assertTrue(message, message.matches(Regex("\\(DebugToolsTest\\.java:\\d+\\) - started")))
    }
}
