/*
 * Tests CheckableOptionsAdapter bound to a laid-out RecyclerView. The first test checks that the
 * check mark shows only on the checked option and moves after a click: the click listener rewrites
 * every option's isChecked flag and notifies the adapter, and the list is laid out again to see
 * the result. The second test checks that the dark-theme flag makes the adapter create
 * CheckableOptionHolderDark holders.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.check

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.modalwindows.R

@RunWith(RobolectricTestRunner::class)
class CheckableOptionsAdapterTest {

    private fun option(name: String, value: Int, checked: Boolean) = CheckableBottomSheetOption().apply {
        this.name = name
        optionValue = value
        isChecked = checked
    }

    /**
     * Measures 500 pixels wide with an unspecified height, lays out at 1000 pixels high and
     * returns the children; it is called again after a change because notifyDataSetChanged takes
     * effect only on the next layout pass.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0)
        layout(0, 0, 500, 1000)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * Unchecked rows hide the mark as INVISIBLE, not GONE, so the expected lists mix VISIBLE and
     * INVISIBLE.
     */
    private fun List<View>.checkMarks() = map { it.findViewById<TextView>(R.id.modalwindows_checkbox).visibility }

    @Test
    fun `checkable options show a check on the chosen one and move it to the clicked one`() {
        val options = listOf(option("Любые дни", 0, false), option("Рабочие дни", 1, true), option("Выходные", 2, false))
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = CheckableOptionsAdapter(options) { chosen, _, _ ->
            // Как у вызывающих: отмечается выбранный пункт, с остальных отметка снимается.
            options.forEach { it.isChecked = it === chosen }
            list.adapter!!.notifyDataSetChanged()
        }
        var rows = list.rows()
        assertEquals(listOf("Любые дни", "Рабочие дни", "Выходные"), rows.map { it.findViewById<TextView>(R.id.modalwindows_menu_item_text).text.toString() })
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), rows.checkMarks())

        // Clicking the third row runs the listener, which leaves only that option checked; the old
        // row views are stale until rows() lays the list out again.
        rows[2].performClick()
        rows = list.rows()
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE), rows.checkMarks())
        assertEquals(listOf(2), options.filter { it.isChecked }.map { it.optionValue })
    }

    @Test
    fun `dark theme adapter makes dark option holders`() {
        // The second argument is a null listener and the third turns on the dark theme; a holder
        // is created directly for view type 0.
        val adapter = CheckableOptionsAdapter(listOf(option("Любые дни", 0, true)), null, true)
        assertTrue(adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) is CheckableOptionHolderDark)
    }
}
