/*
 * Robolectric tests of AttachmentsSelectionView, a strip of checkable attachment previews. Each
 * test builds the view on a themed context, attaches it to a bare Activity and submits
 * CheckableAttachmentRegisterModel items. It then idles the main looper so the list update is
 * applied before child views are read. In the first test one local order list is shared by the
 * click listener, which updates it, and by show(), which redraws counters from it. Fresco is
 * started before each test and screens are closed after it.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.design.themedContext
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class AttachmentsSelectionViewTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Before
    fun setUp() = startFresco()

    /**
     * Builds a preview whose id is the hash of the name and whose type is detected from the
     * extension, with upload state InProcessing(100).
     */
    private fun file(name: String) = AttachmentPreview(
        AttachmentId(name.hashCode().toLong()), FileUtil.detectFileType(name), emptySet(), null, UploadState.InProcessing(100), name
    )

    @Test
    fun `tapping files in the selection strip numbers them in the order they were chosen`() {
        val files = listOf(file("photo.jpg"), file("clip.mp4"), file("report.pdf"))
        val order = mutableListOf<Int>()
        val view = AttachmentsSelectionView(themedContext())
        // The strip works attached to a screen, as in the files selection pane.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // Rebuilds every model from the current order; idling the main looper lets the submitted
        // list be applied before the children are read.
        fun show() {
            // Counter is the 1-based place in the chosen order, or 0 when the file is not chosen:
            // indexOf gives -1, plus 1 gives 0.
            view.submitList(files.mapIndexed { i, f -> CheckableAttachmentRegisterModel(f, order.indexOf(i) + 1) })
            shadowOf(Looper.getMainLooper()).idle()
        }
        view.setCheckable(true)
        view.setCheckableAttachmentClickListener(object : CheckableAttachmentClickListener {
            override fun updateCheckStateOnAttachmentClick(position: Int, isChecked: Boolean): Int {
                // On MutableList<Int>, -= removes the element equal to position, not the item at
                // that index.
                if (isChecked) order += position else order -= position
                // Returns the same 1-based place show() computes, so 0 after unchecking.
                return order.indexOf(position) + 1
            }
        })
        show()
        assertEquals(3, view.childCount)

        // Clicking the third file and then the first makes order [2, 0]. On redraw file 0 gets
        // indexOf(0)+1 = 2, file 2 gets 1, and file 1 stays 0.
        view.getChildAt(2).performClick()
        view.getChildAt(0).performClick()
        show()
        val counters = (0 until 3).map { view.getChildAt(it).findViewById<TextView>(R.id.attachments_ui_counter).text.toString() }
        assertEquals(listOf(2, 0), order)
        assertEquals("2", counters[0])
        assertEquals("1", counters[2])
    }

    @Test
    fun `the selection strip whose last file is taken away lays out empty`() {
        val view = AttachmentsSelectionView(themedContext())
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // One file with counter 0 is laid out first, so the empty list that follows removes an
        // existing child.
        view.submitList(listOf(CheckableAttachmentRegisterModel(file("photo.jpg"), 0)))
        shadowOf(Looper.getMainLooper()).idle()

        view.submitList(emptyList())
        shadowOf(Looper.getMainLooper()).idle()

        // No child views are left once the empty list has been applied.
        assertEquals(0, view.childCount)
    }
}
