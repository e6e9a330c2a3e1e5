/*
 * Tests LogAndCrashesActivity with crashes produced by calling the default uncaught exception
 * handler that CrashAnalytics.init installs. One test follows the crash notification's intent into
 * the activity and reads the reason and stack trace. The other checks the crash list, its clear
 * button and that init with collection disabled installs no handler. The handler found at
 * construction is restored after each test.
 */
package ru.gardetra.sbis.application_tools

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.application_tools.logcrashesinfo.LogAndCrashesActivity
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalytics
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashAnalyticsHelper
import ru.gardetra.sbis.application_tools.logcrashesinfo.utils.CrashReporterViaNotification
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class LogAndCrashesActivityTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    private val app = RuntimeEnvironment.getApplication()
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(previousHandler)

    /** Сбор крашей, как его ставит старт приложения (AppDelegate), - вместо обработчиков приложений прошлых тестов хоста. */
    private fun keepCrashes() {
        // Clearing the default handler first means init cannot chain onto a handler left by an
        // earlier test; true turns crash collection on.
        Thread.setDefaultUncaughtExceptionHandler(null)
        CrashAnalytics.init(app, CrashAnalyticsHelper(app), CrashReporterViaNotification(app), true)
    }

    private fun crash(message: String) {
        // Works only after keepCrashes; otherwise !! throws. The stack trace then includes this
        // method's name, which the first test looks for.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException(message))
    }

    @Test
    fun `crash notification opens the crash description`() {
        keepCrashes()
        crash("boom")

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also checks that exactly one notification was posted for one crash.
        val notification = shadowOf(manager).allNotifications.single()
        // Robolectric's shadow gives back the intent wrapped in the notification's PendingIntent,
        // which then starts the activity.
        val intent: Intent = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(LogAndCrashesActivity::class.java, intent).setup().get()

        assertEquals("java.lang.IllegalStateException: boom", activity.findViewById<TextView>(R.id.crash_reason).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.stacktrace).text.contains("LogAndCrashesActivityTest.crash"))
    }

    @Test
    fun `crash list is shown and cleared, no crash is kept when disabled`() {
        keepCrashes()
        crash("first")
        crash("second")
        val activity = Robolectric.buildActivity(LogAndCrashesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Two crashes give two list items.
        assertEquals(2, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.clear_btn).performClick()
        assertEquals(0, list.adapter!!.itemCount)
        // The subtitle becomes visible once the list has been cleared.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.subtitle).visibility)

        // The earlier handler is put back first; with collection off, init must leave it
        // untouched, which the final assertion checks.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        CrashAnalytics.init(app, CrashAnalyticsHelper(app), CrashReporterViaNotification(app), false)
        assertEquals(previousHandler, Thread.getDefaultUncaughtExceptionHandler())
    }
}
