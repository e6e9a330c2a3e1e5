/*
 * Tests container dialogs that host a content fragment built from a parcelable creator: a bottom
 * sheet and a tablet dialog window. TextContent shows its "text" argument and records the close
 * call, and Creator puts only that text into a Parcel and rebuilds itself from it. Each test shows
 * a container through the activity's fragment manager and idles the main looper so the transaction
 * and content creation run. The content then reaches its container through ContentFragmentUtils or
 * through the fragment result API.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.didAction
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class ContainerBottomSheetTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Content fragment whose view is a TextView holding the "text" argument. requireArguments
     * throws if the fragment was made without arguments.
     */
    class TextContent : Fragment(), Content {
        var closed = false
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = requireArguments().getString("text") }
        // Sets closed, so a test can see that the container told its content to close.
        override fun onCloseContent() { closed = true }
    }

    /**
     * The creator carries only the text. writeToParcel writes that one string and createFromParcel
     * reads it back, and the !! fails if the string is null.
     */
    class Creator(private val text: String) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = TextContent().apply { arguments = bundleOf("text" to text) }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)
        companion object CREATOR : Parcelable.Creator<Creator> {
            override fun createFromParcel(source: Parcel) = Creator(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Creator>(size)
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets its own started activity.
     */
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Shows the container under the tag "container" and idles the looper so the commit runs. The
     * returned content is cast to TextContent, which fails if the container built any other type.
     */
    private fun BaseContainerDialogFragment.shown(): TextContent {
        show(screen.supportFragmentManager, "container")
        shadowOf(Looper.getMainLooper()).idle()
        return content as TextContent
    }

    @Test
    fun `bottom sheet shows its content, waits for showContent and closes on the content's request`() {
        // With instant(false) the sheet's view stays INVISIBLE after showing, as the next
        // assertion checks, until the content calls showContent.
        val sheet = ContainerBottomSheet().instant(false).cancelable(true).setContentCreator(Creator("Склады"))
        val content = sheet.shown()
        assertEquals("Склады", (content.requireView() as TextView).text.toString())
        assertEquals(View.INVISIBLE, sheet.requireView().visibility)

        // The !! makes the test fail if no Showable container is found above the content.
        ContentFragmentUtils.anyContainerAs(content, Container.Showable::class.java)!!.showContent()
        assertEquals(View.VISIBLE, sheet.requireView().visibility)

        ContentFragmentUtils.containerAs(content, Container.Closeable::class.java)!!.closeContainer()
        // Closing is finished by queued work, so the looper is idled before checking that
        // onCloseContent ran and the sheet was removed.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(content.closed)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun `content result reaches the caller through the proxy, and the tablet window is recreated from its creator`() {
        var received: String? = null
        // The listener uses the key "pick" on the activity's fragment manager and has the activity
        // as its lifecycle owner.
        screen.supportFragmentManager.setFragmentResultListener("pick", screen) { _, result ->
            received = result.getString("value")
        }
        val window = TabletContainerDialogFragment().setInstant(true).setCancelableContainer(false)
            .setVisualParams(VisualParamsBuilder().fixedWidth().build())
            .setContentCreator(Creator("Окно"))
            .registerProxyResultListener("pick")
        val content = window.shown()
        content.didAction("pick", bundleOf("value" to "Основной склад"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Основной склад", received)
        // setCancelableContainer(false) is visible as isCancelable false on the dialog fragment.
        assertFalse(window.isCancelable)

        // A container restored from its arguments builds the same content again.
        val restored = TabletContainerDialogFragment().apply { arguments = Bundle(window.requireArguments()) }
        window.dismiss()
        // The old window is dismissed and removed before the restored one is shown under the same
        // "container" tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Окно", (restored.shown().requireView() as TextView).text.toString())
    }

    @Test
    fun `a tablet window that is not cancelable stays open on a touch outside it`() {
        val window = TabletContainerDialogFragment().setInstant(true).setCancelableContainer(false)
            .setContentCreator(Creator("Окно"))
        window.shown()
        // An ACTION_OUTSIDE event at (0, 0) is sent straight to the dialog. After the looper is
        // idled, the fragment must still be added.
        window.requireDialog().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(window.isAdded)
    }
}
