/*
 * Tests NotificationSnackbar over an activity whose content is a FrameLayout holding one view. A
 * snackbar made from that view attaches to the android.R.id.content frame, a later snackbar
 * replaces the first, and the second goes away when its short time runs out. Time is moved forward
 * on the main looper with idleFor.
 */
package ru.gardetra.sbis.design_dialogs.notification

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class NotificationSnackbarTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `snackbar shows its text on the screen content, a newer one replaces it, and it times out`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val button = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(button) })
        val looper = shadowOf(Looper.getMainLooper())

        val first = NotificationSnackbar.make(button, "Документ проведён", NotificationSnackbar.LENGTH_LONG)
        first.show()
        looper.idle()
        // The parent is the activity's content frame, not the FrameLayout that holds the button.
        assertSame(activity.findViewById(android.R.id.content), first.view.parent)
        assertEquals("Документ проведён", first.layout.messageView.text.toString())
        assertTrue(first.isShown)

        val second = NotificationSnackbar.make(button, "Остатки обновлены", NotificationSnackbar.LENGTH_SHORT)
        second.show()
        // One second is enough for the first snackbar to be dismissed and its view removed after
        // the second is shown.
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(first.isCurrentOrNext)
        assertNull(first.view.parent)
        assertTrue(second.isShown)

        // Five more seconds exceed LENGTH_SHORT, so the second snackbar is no longer current or
        // queued and its view is detached.
        looper.idleFor(Duration.ofSeconds(5))
        assertFalse(second.isCurrentOrNext)
        assertNull(second.view.parent)
    }
}
