/*
 * Drives BarcodePopupEditorView in a Robolectric FragmentActivity. Each test binds a
 * BarcodePopupInventoryEditorInfo, types into the editor's text fields, and clicks the confirm
 * button. It then checks either what the confirm callback received or what the main field holds.
 * Screens opened through AppStandIn are closed after every test.
 */
package ru.gardetra.sbis.wrhdoc

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.barcode_popup_editor.BarcodePopupEditorView
import ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel.BarcodePopupInventoryEditorInfo

/** Редактор количества в попапе штрихкода: подтверждение нового количества строки и неверно введённое количество. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentPopupEditorTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `changed quantity is confirmed for its line, an emptied field is sent as no quantity`() {
        // setup() takes the activity through create, start and resume, so the editor can be
        // attached and clicked.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val editor = BarcodePopupEditorView(activity)
        activity.setContentView(editor)
        val confirmed = mutableListOf<Pair<UUID, Double?>>()
        // Records every confirmation in click order, as a pair of line id and quantity.
        editor.setOnClickConfirmQuantityChange { line, quantity -> confirmed += line to quantity }
        val line = UUID.randomUUID()
        // Line with quantity 2.0 and unit "шт". Summing is off, so only the main field is used.
        editor.setBarcodePopupEditorVm(BarcodePopupInventoryEditorInfo(line, 2.0, "шт", null, supportedSummarize = false))

        val primary = editor.findViewById<EditText>(R.id.wrhdoc_barcode_popup_primary_editor_text_field)
        val confirm = editor.findViewById<TextView>(R.id.wrhdoc_barcode_popup_editor_confirm_button)
        // The text is compared as a number, so both "2" and "2.0" pass.
        assertEquals(2.0, primary.text.toString().toDouble(), 0.0)
        assertEquals("шт", editor.findViewById<TextView>(R.id.wrhdoc_barcode_popup_editor_unit_name).text.toString())

        primary.setText("5")
        confirm.performClick()
        // An emptied field must reach the callback as a null quantity, not as 0.
        primary.setText("")
        confirm.performClick()

        // Expected sequence: 5.0 from the first click, then null from the emptied field, both for
        // the same line.
        assertEquals(listOf<Pair<UUID, Double?>>(line to 5.0, line to null), confirmed)
    }

    @Test
    fun `summing adds the whole extra quantity typed with a group space to the main field`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val editor = BarcodePopupEditorView(activity)
        activity.setContentView(editor)
        // Summing is on, which brings the second field into play. The line starts at 1002.
        editor.setBarcodePopupEditorVm(BarcodePopupInventoryEditorInfo(UUID.randomUUID(), 1002.0, "шт", null, supportedSummarize = true))
        val primary = editor.findViewById<EditText>(R.id.wrhdoc_barcode_popup_primary_editor_text_field)
        val secondary = editor.findViewById<EditText>(R.id.wrhdoc_barcode_popup_secondary_editor_text_field)
        val confirm = editor.findViewById<TextView>(R.id.wrhdoc_barcode_popup_editor_confirm_button)

        // A confirm with no edits must leave the later check unaffected.
        confirm.performClick()
        primary.setText("2")
        // "1 000" is typed with a group space and must be read as 1000. Added to the 2 in the main
        // field this gives 2 + 1000 = 1002.
        secondary.setText("1 000")
        confirm.performClick()

        // The field may show the result with a group space, so spaces are removed before parsing.
        assertEquals(1002.0, primary.text.toString().replace(" ", "").toDouble(), 0.0)
    }
}
