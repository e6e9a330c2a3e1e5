/*
 * Tests SbisPopupNotification. push adds an SbisInfoView directly to the activity's decor view,
 * which the tests find by scanning the decor's children, and the view is removed after the looper
 * is idled four seconds. pushToast shows its text through a toast. The second test pushes two
 * notifications without idling in between and expects only the later one to remain.
 */
package ru.gardetra.sbis.design_notification

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import java.time.Duration
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class SbisPopupNotificationTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `pop-up notification shows its text over the screen and hides after the default time, toast shows its text`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The pop-up is looked for among the decor view's direct children, not inside the content
        // frame.
        val decor = activity.window.decorView as ViewGroup
        SbisPopupNotification.push(activity, SbisPopupNotificationStyle.SUCCESS, "Документ сохранён")
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the decor holds no info view or more than one.
        val shown = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<SbisInfoView>().single()
        assertEquals("Документ сохранён", shown.messageView.text.toString())

        // Four seconds is longer than the default display time, so by then the view is detached
        // from the decor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shown.parent)

        SbisPopupNotification.pushToast(activity, "Нет сети")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Нет сети", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a pop-up notification pushed while another one is still appearing replaces it once that one has appeared`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val decor = activity.window.decorView as ViewGroup
        SbisPopupNotification.push(activity, SbisPopupNotificationStyle.SUCCESS, "Документ сохранён")
        // The second push happens before the looper has run any of the first notification's
        // appearance.
        SbisPopupNotification.push(activity, SbisPopupNotificationStyle.ERROR, "Нет сети")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // single() also shows that the first notification's view is no longer in the decor after
        // one second.
        val shown = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<SbisInfoView>().single()
        assertEquals("Нет сети", shown.messageView.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shown.parent)
    }
}
