/*
 * Builds SbisCheckboxView from a text attribute and an accent mode attribute, checks that both are
 * read into content and mode, draws it, and then drives its value with clicks, including from the
 * UNDEFINED state.
 */
package ru.gardetra.sbis.design

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.checkbox.R
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxMode
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue

@RunWith(RobolectricTestRunner::class)
class SbisCheckboxViewTest {

    @Test
    fun `checkbox built from attributes toggles on click and an undefined one unchecks`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.SbisCheckbox_text, "Согласен")
            .addAttribute(R.attr.SbisCheckbox_mode, "accent")
            .build()
        val checkbox = SbisCheckboxView(themedContext(), attrs)

        assertEquals(SbisCheckboxMode.ACCENT, checkbox.mode)
        assertEquals(SbisCheckboxContent.TextContent("Согласен"), checkbox.content)
        val bitmap = checkbox.layoutAndDraw()
        // With a text label the checkbox is wider than it is tall, and the bitmap from
        // layoutAndDraw has the measured height.
        assertTrue(checkbox.measuredWidth > checkbox.measuredHeight)
        assertTrue(bitmap.height == checkbox.measuredHeight)

        checkbox.performClick()
        assertEquals(SbisCheckboxValue.CHECKED, checkbox.value)
        checkbox.performClick()
        // Clicks alternate the value between CHECKED and UNCHECKED.
        assertEquals(SbisCheckboxValue.UNCHECKED, checkbox.value)

        checkbox.value = SbisCheckboxValue.UNDEFINED
        checkbox.performClick()
        // A click on UNDEFINED leads to UNCHECKED rather than CHECKED.
        assertEquals(SbisCheckboxValue.UNCHECKED, checkbox.value)
    }
}
