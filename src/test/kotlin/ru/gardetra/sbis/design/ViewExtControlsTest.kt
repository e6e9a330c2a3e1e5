package ru.gardetra.sbis.design

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.view_ext.BadgeView2
import ru.gardetra.sbis.design.view_ext.ProgressButton
import ru.gardetra.sbis.design.view_ext.R
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox

@RunWith(RobolectricTestRunner::class)
class ViewExtControlsTest {

    @Test
    fun `toggle checkbox built checked shows the check glyph and clears it on switch`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isChecked, "true").build()
        val toggle = ToggleCheckbox(themedContext(), attrs)
        assertEquals(SbisMobileIcon.Icon.smi_checked.asString(), toggle.text.toString())
        toggle.switchChecked()
        assertEquals("", toggle.text.toString())
        toggle.layoutAndDraw()
    }

    @Test
    fun `progress button hides its text while in progress and restores it after`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Сохранить").build()
        val button = ProgressButton(themedContext(), attrs)
        val text = (0 until button.childCount).map { button.getChildAt(it) }.filterIsInstance<TextView>().single()
        val progress = (0 until button.childCount).map { button.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
        val color = text.currentTextColor

        button.showProgress()
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(0, text.currentTextColor ushr 24)
        assertFalse(button.isClickable)
        button.hideProgress()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(color, text.currentTextColor)
        button.layoutAndDraw()
    }

    @Test
    fun `badge stays hidden at zero and shows its counter, capped for large values`() {
        val badge = BadgeView2(themedContext())
        badge.visibility = View.VISIBLE
        assertEquals(View.GONE, badge.visibility)
        badge.setValue(7)
        assertTrue(badge.visibility == View.VISIBLE && badge.text.toString() == "7")
        badge.setValue(1500)
        assertEquals("99+", badge.text.toString())
    }
}
