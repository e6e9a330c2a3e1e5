/*
 * Robolectric tests build several view_ext and counter widgets from a themed context, sometimes
 * with an attribute set, then change their state through public calls and read back text, colour,
 * visibility or measured width. Two tests also end with a layoutAndDraw call on the final state.
 * Each test makes its own widgets, so no state carries between them.
 */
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
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter
import ru.gardetra.sbis.design.view_ext.BadgeView2
import ru.gardetra.sbis.design.view_ext.ProgressButton
import ru.gardetra.sbis.design.view_ext.R
import ru.gardetra.sbis.design.view_ext.ToggleCheckbox

@RunWith(RobolectricTestRunner::class)
class ViewExtControlsTest {

    @Test
    fun `toggle checkbox built checked shows the check glyph and clears it on switch`() {
        // With isChecked set to "true" the toggle starts checked, so before any switch its text
        // must be the checked icon glyph.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isChecked, "true").build()
        val toggle = ToggleCheckbox(themedContext(), attrs)
        assertEquals(SbisMobileIcon.Icon.smi_checked.asString(), toggle.text.toString())
        toggle.switchChecked()
        // After one switchChecked the unchecked toggle is expected to show empty text, not a
        // second glyph.
        assertEquals("", toggle.text.toString())
        toggle.layoutAndDraw()
    }

    @Test
    fun `progress button hides its text while in progress and restores it after`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Сохранить").build()
        val button = ProgressButton(themedContext(), attrs)
        // The button must hold exactly one TextView and one ProgressBar among its direct children;
        // single() fails the test on none or several.
        val text = (0 until button.childCount).map { button.getChildAt(it) }.filterIsInstance<TextView>().single()
        val progress = (0 until button.childCount).map { button.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
        // The colour is saved before showProgress so the test can check that hideProgress brings
        // back exactly this value.
        val color = text.currentTextColor

        button.showProgress()
        assertEquals(View.VISIBLE, progress.visibility)
        // ushr 24 leaves only the alpha byte of the ARGB colour, so 0 means the text is fully
        // transparent while progress is shown.
        assertEquals(0, text.currentTextColor ushr 24)
        assertFalse(button.isClickable)
        button.hideProgress()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(color, text.currentTextColor)
        button.layoutAndDraw()
    }

    @Test
    fun `progress button shown twice restores its text colour when hidden`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Сохранить").build()
        val button = ProgressButton(themedContext(), attrs)
        val text = (0 until button.childCount).map { button.getChildAt(it) }.filterIsInstance<TextView>().single()
        val color = text.currentTextColor

        button.showProgress()
        // A second showProgress in a row must not overwrite the saved colour with the transparent
        // one; hideProgress still has to restore the colour from before the first call.
        button.showProgress()
        button.hideProgress()
        assertEquals(color, text.currentTextColor)
    }

    @Test
    fun `badge and counter stay hidden at zero and show their number, capped for large values`() {
        val badge = BadgeView2(themedContext())
        // Setting VISIBLE on a badge with no value is expected to end as GONE, so a badge is shown
        // only once it has a value.
        badge.visibility = View.VISIBLE
        assertEquals(View.GONE, badge.visibility)
        badge.setValue(7)
        assertTrue(badge.visibility == View.VISIBLE && badge.text.toString() == "7")
        // 1500 is above the cap, so the badge shows "99+" instead of the number.
        badge.setValue(1500)
        assertEquals("99+", badge.text.toString())

        val counter = SbisCounter(themedContext())
        counter.layoutAndDraw()
        // A counter with its default value measures to zero width and takes no room.
        assertEquals(0, counter.measuredWidth)
        counter.counter = 5
        counter.layoutAndDraw()
        val single = counter.measuredWidth
        counter.counter = 150
        counter.layoutAndDraw()
        // 150 has three digits against one for 5, so its measured width must be larger than the
        // single-digit width, and that width must itself be non-zero.
        assertTrue(single > 0 && counter.measuredWidth > single)
    }
}
