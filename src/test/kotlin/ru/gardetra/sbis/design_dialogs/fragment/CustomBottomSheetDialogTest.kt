/*
 * Tests the list bottom sheet made by CustomBottomSheetDialog.createBottomSheetDialog from an
 * activity and an adapter. An inline adapter binds two text rows. After the dialog is shown and
 * the main looper idled, the list is measured and laid out by hand so that its rows exist as child
 * views. A click on the close icon then has to dismiss the dialog.
 */
package ru.gardetra.sbis.design_dialogs.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class CustomBottomSheetDialogTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    @Test
    fun `bottom sheet with a list shows its rows and closes by its close button`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rows = listOf("Сканировать", "Ввести вручную")
        // Every row is a plain TextView, and position i shows rows[i].
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = rows[position]
            }
        }
        val dialog = CustomBottomSheetDialog.createBottomSheetDialog(activity, adapter)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)

        val list = dialog.findViewById<RecyclerView>(R.id.bottom_panel_list)!!
        // A height spec of 0 is UNSPECIFIED mode with size 0. The layout to 500x500 then makes the
        // list create children for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 500, 500)
        // The children are read in order, so the test checks both the texts and their order.
        assertEquals(rows, (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        // The close container with id bottom_panel_close is visible by default in this list sheet.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.bottom_panel_close)!!.visibility)

        // The click goes to the icon inside that container, and the dismissal only takes effect
        // after the looper is idled.
        dialog.findViewById<View>(R.id.bottom_panel_close_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
