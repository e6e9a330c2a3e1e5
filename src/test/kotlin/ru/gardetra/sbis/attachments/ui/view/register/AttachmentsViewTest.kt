/*
 * Robolectric tests of AttachmentsView in two modes: MESSAGE shows every attachment with a remove
 * button and upload progress, and REGISTRY fits what it can in one row. The list() helper measures
 * and lays out the whole view at a given width and returns its inner RecyclerView. Only after that
 * layout do the items exist as children that can be inspected. attachment() builds previews typed
 * by extension. The shared uploading UUID links one preview to a later updateProgress call.
 */
package ru.gardetra.sbis.attachments.ui.view.register

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.impl.AttachmentPreview
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.design.themedContext

@RunWith(RobolectricTestRunner::class)
class AttachmentsViewTest {

    @Before
    fun setUp() = startFresco()

    /**
     * Used both as the third attachment's id and in updateProgress, so the update reaches that
     * item.
     */
    private val uploading = UUID.randomUUID()

    /**
     * Id defaults to the hash of the name, and progress defaults to 100, the value that later
     * hides the progress indicator.
     */
    private fun attachment(name: String, id: AttachmentId = AttachmentId(name.hashCode().toLong()), progress: Int = 100) =
        AttachmentPreview(id, FileUtil.detectFileType(name), emptySet(), null, UploadState.InProcessing(progress), name)

    /**
     * Height is fixed at 200 px. Measuring and laying out with exact specs lets the RecyclerView
     * create and bind its rows for the given width.
     */
    private fun AttachmentsView.list(width: Int): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, 200)
        return findViewById(R.id.attachments_ui_attachmentsList)
    }

    @Test
    fun `message attachments show each file by its kind, report removal by position and show upload progress`() {
        val removed = mutableListOf<Int>()
        val view = AttachmentsView(themedContext(), viewMode = AttachmentsViewMode.MESSAGE).apply {
            actionListener = object : AttachmentsActionListener {
                override fun onAttachmentClick(position: Int) = Unit
                override fun onDeleteAttachmentClick(position: Int) { removed += position }
                override fun onMoreAttachmentsClick(position: Int) = Unit
            }
            // Third file has an unknown extension, the UUID id and progress 10, so its progress
            // indicator is visible.
            submitList(listOf(attachment("photo.png"), attachment("clip.mp4"), attachment("report.xyz", AttachmentId(uploading), 10)))
        }
        val list = view.list(1000)
        val items = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }

        assertEquals(3, items.size)
        // The .mp4 item shows its play icon.
        assertEquals(View.VISIBLE, items[1].findViewById<View>(R.id.attachments_ui_playIcon).visibility)
        // An unknown extension is drawn as text in place of the file icon, and the name is shown without it.
        assertEquals(View.VISIBLE, items[2].findViewById<View>(R.id.attachments_ui_extensionIcon).visibility)
        assertEquals("report", items[2].findViewById<TextView>(R.id.attachments_ui_fileName).text.toString())
        // This view reference is kept and checked again after the upload completes.
        val progress = items[2].findViewById<ImageView>(R.id.attachments_ui_loadingProgress)
        assertEquals(View.VISIBLE, progress.visibility)

        // The remove button of the second item reports position 1 to the listener.
        items[1].findViewById<View>(R.id.attachments_ui_removeButton).performClick()
        assertEquals(listOf(1), removed)

        // After completing the upload for that UUID and laying out again, the same ImageView read
        // before turns GONE. This shows that the existing item view was updated.
        view.updateProgress(uploading, 100)
        view.list(1000)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun `registry row shows the attachments that fit and counts the hidden ones on the last`() {
        val view = AttachmentsView(themedContext(), viewMode = AttachmentsViewMode.REGISTRY)
        // Eight scans are more than a 300 px row is expected to hold.
        view.submitList(List(8) { attachment("scan$it.png") })
        view.list(300)
        // The row is laid out twice at 300 px, and only the state after the second pass is
        // checked.
        val list = view.list(300)
        val last = list.getChildAt(list.childCount - 1)

        // Between 2 and 7 items must be shown, so at least one of the 8 is hidden.
        assert(list.childCount in 2..7) { "shown ${list.childCount}" }
        // The last shown item carries the hidden count, e.g. 3 shown gives "+5".
        assertEquals("+${8 - list.childCount}", last.findViewById<TextView>(R.id.attachments_ui_counter).text.toString())
    }
}
