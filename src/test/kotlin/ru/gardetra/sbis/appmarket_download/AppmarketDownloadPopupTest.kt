/*
 * Checks the AppMarket download popup timer. Time with HostActivity resumed is measured on a
 * TestScheduler clock and stored in TimeToShowScreenStorage. Once an hour has built up over one or
 * more visits, the activity is asked to show the popup, and it is never asked again.
 */
package ru.gardetra.sbis.appmarket_download

import android.app.Activity
import android.os.Looper
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.appmarket_download.contarct.AppMarketFeatureNavigator
import ru.gardetra.sbis.appmarket_download.download_popup.ActivityResumePauseHandler
import ru.gardetra.sbis.appmarket_download.download_popup.NavigationByTime
import ru.gardetra.sbis.appmarket_download.download_popup.NavigationSubscription
import ru.gardetra.sbis.appmarket_download.download_popup.TimeToShowScreenStorage
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class AppmarketDownloadPopupTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * A virtual clock: time moves only through advanceTimeBy, so the tests are not
     * timing-dependent.
     */
    private val scheduler = TestScheduler()
    /**
     * The storage reads the same scheduler clock, so advancing the scheduler moves the stored time
     * as well.
     */
    private val storage = TimeToShowScreenStorage(
        RuntimeEnvironment.getApplication(),
        currentTime = { scheduler.now(TimeUnit.MILLISECONDS) }
    )
    /** Активити, в которой показывается всплывающее сообщение. */
    class HostActivity : Activity(), AppMarketFeatureNavigator {
        var popups = 0
        override fun showAppMarketDownloadPopup() { popups++ }
        override fun showAppMarketDownloadScreen() = Unit
    }

    /**
     * Created and started but not resumed; only foreground() resumes it.
     */
    private val controller = Robolectric.buildActivity(HostActivity::class.java).create().start()
    private val navigator = controller.get()

    /**
     * Registered before any test resumes the controller, so the first resume is already observed.
     */
    init {
        (RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(
            ActivityResumePauseHandler(HostActivity::class, NavigationSubscription(NavigationByTime(storage, scheduler)))
        )
    }

    /**
     * Resume, let the given minutes pass, run anything posted to the main looper, then pause, so
     * each call is one visit to the foreground.
     */
    private fun foreground(minutes: Long) {
        controller.resume()
        scheduler.advanceTimeBy(minutes, TimeUnit.MINUTES)
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause()
    }

    @Test
    fun `popup shows after an hour in the foreground of its activity, counted over several visits`() {
        foreground(40)
        assertEquals(0, navigator.popups)
        // 40 of 60 minutes used, so 20 minutes remain.
        assertEquals(TimeUnit.MINUTES.toMillis(20), storage.timeToTrigger)

        // The remaining 20 minutes complete the hour on the second visit.
        foreground(20)
        assertEquals(1, navigator.popups)
    }

    @Test
    fun `popup shows once only`() {
        foreground(61)
        assertEquals(1, navigator.popups)
        // After the popup the remaining time is 0, and a further 120 minutes show nothing.
        assertEquals(0L, storage.timeToTrigger)

        foreground(120)
        assertEquals(1, navigator.popups)
    }
}
