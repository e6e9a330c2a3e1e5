/*
 * Binds three BottomSheetOption items through BottomSheetOptionsAdapter in a RecyclerView laid out
 * 500 pixels wide, then checks each row's name, the icon visibility and colour, and the centred
 * name of the row without an icon. A click on a row must report its option and position to the
 * listener.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.modalwindows.R

@RunWith(RobolectricTestRunner::class)
class BottomSheetOptionsAdapterTest {

    @Test
    fun `option sheet lists options with their icons and returns the chosen one`() {
        val chosen = mutableListOf<String>()
        val options = listOf(
            BottomSheetOption(name = "Прочитать все", icon = "R", optionValue = 0),
            BottomSheetOption(name = "Удалить", icon = "D", iconColor = Color.RED, optionValue = 2),
            BottomSheetOption(name = "Отмена")
        )
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            // The listener records value@position, so a click on the second row, whose value is 2,
            // yields "2@1".
            adapter = BottomSheetOptionsAdapter(options) { option, position, _ -> chosen += "${option.optionValue}@$position" }
            // A height spec of 0 is UNSPECIFIED, letting the list measure every row; layout then
            // gives it 1000 pixels, so all three rows become children.
            measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0)
            layout(0, 0, 500, 1000)
        }
        val rows = (0 until list.childCount).map(list::getChildAt)
        val icons = rows.map { it.findViewById<TextView>(R.id.modalwindows_menu_icon) }
        val names = rows.map { it.findViewById<TextView>(R.id.modalwindows_menu_item_text) }
        assertEquals(listOf("Прочитать все", "Удалить", "Отмена"), names.map { it.text.toString() })
        // The third option is built without an icon, so its icon view is GONE rather than shown
        // empty.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), icons.map { it.visibility })
        assertEquals(Color.RED, icons[1].currentTextColor)
        // Без иконки название центрируется по горизонтали.
        assertEquals(Gravity.CENTER_HORIZONTAL, names[2].gravity and Gravity.HORIZONTAL_GRAVITY_MASK)

        rows[1].performClick()
        assertEquals(listOf("2@1"), chosen)
    }
}
