/*
 * Tests the toast helpers with Robolectric's ShadowToast. showToast on a fragment added to an
 * activity shows a short toast and returns it. showNewAndCancelOldToast shows a string resource
 * and cancels the old toast it is given. createToastIfPossible returns null for a fragment that
 * was never added.
 */
package ru.gardetra.sbis.design_dialogs.toastcompat

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class SimpleToastDialogTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `toast is shown for an attached fragment and skipped for a detached one`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, before showToast needs its context.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()

        val first = fragment.showToast("Документ сохранён")
        assertEquals("Документ сохранён", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)

        SimpleToastDialog.showNewAndCancelOldToast(fragment, first, android.R.string.ok)
        assertEquals(activity.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast())
        // showToast returns a nullable toast, hence the !!. Its shadow records that the old toast
        // was cancelled.
        assertTrue(shadowOf(first!!).isCancelled)

        // A new Fragment() was never added to an activity, so no toast is made.
        assertNull(Fragment().createToastIfPossible("Никому"))
    }
}
