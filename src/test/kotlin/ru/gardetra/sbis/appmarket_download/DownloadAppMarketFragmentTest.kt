/*
 * Robolectric tests of DownloadAppMarketFragment hosted in a bare FragmentActivity. The show
 * helper registers a browser activity that can view https links, adds the fragment built with the
 * given backArrow flag, and returns its download button. Each test clicks that button and checks
 * the intent that was started. With a back arrow the host activity must finish after the click.
 * Without one, the toolbar's left panel is gone and the activity stays open.
 */
package ru.gardetra.sbis.appmarket_download

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.appmarket_download.fragments.DownloadAppMarketFragment
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class DownloadAppMarketFragmentTest {

    /**
     * JUnit calls this after each test, whether the test passed or failed.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * A field initializer runs again for each new test instance, so every test gets its own
     * activity. setup drives that activity through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(backArrow: Boolean): View {
        // addActivityIfNotPresent adds the browser only once, even if show is called twice in one
        // test.
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("browser", "Browser"))
        // The filter lets an ACTION_VIEW intent with an https address resolve to the browser
        // activity in Robolectric's package manager.
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            ComponentName("browser", "Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") }
        )
        // commitNow attaches the fragment and creates its view synchronously, so findViewById on
        // the next line finds the button.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DownloadAppMarketFragment.create(backArrow))
            .commitNow()
        return activity.findViewById(R.id.appmarket_download_button)
    }

    @Test
    fun `download button opens the store page and closes the screen with a back arrow`() {
        show(backArrow = true).performClick()

        // nextStartedActivity pops the earliest intent recorded by the shadow activity, and its
        // data is compared as a string.
        assertEquals("https://store.example/apps#appmarket", shadowOf(activity).nextStartedActivity.data.toString())
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun `without a back arrow the screen stays after opening the store`() {
        show(backArrow = false).performClick()

        val toolbar = activity.findViewById<ru.gardetra.sbis.design.toolbar.Toolbar>(R.id.appmarket_download_toolbar)
        // With backArrow false, the left panel of the toolbar, where a back control would sit,
        // must be GONE.
        assertEquals(View.GONE, toolbar.leftPanel.visibility)
        assertEquals("https://store.example/apps#appmarket", shadowOf(activity).nextStartedActivity.data.toString())
        assertEquals(false, activity.isFinishing)
    }
}
