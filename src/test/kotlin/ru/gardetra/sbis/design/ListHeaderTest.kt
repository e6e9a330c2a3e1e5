/*
 * Checks two list header views. ItemDateView shows the date, the time or both from a
 * FormattedDateTime, according to its DateViewMode. CurrentFolderView is measured to the inline
 * height taken from the theme. The mode is first read from an attribute and then changed through
 * the property, and the date is set again after the change.
 */
package ru.gardetra.sbis.design

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.list_header.DateViewMode
import ru.gardetra.sbis.design.list_header.ItemDateView
import ru.gardetra.sbis.design.list_header.R
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

@RunWith(RobolectricTestRunner::class)
class ListHeaderTest {

    @Test
    fun `item date shows only the part its mode asks for and switches highlight`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ItemDateView_dateViewMode, "dateOnly").build()
        val view = ItemDateView(themedContext(), attrs)
        assertEquals(DateViewMode.DATE_ONLY, view.dateViewMode)
        view.setFormattedDateTime(FormattedDateTime("12 мар", "10:15"))
        assertEquals("12 мар", view.text.toString())
        view.dateViewMode = DateViewMode.DATE_TIME
        view.setFormattedDateTime(FormattedDateTime("12 мар", "10:15"))
        // After switching to DATE_TIME the same FormattedDateTime is set again, and both parts are
        // joined with one space: "12 мар 10:15".
        assertEquals("12 мар 10:15", view.text.toString())
        view.highlighted = true
        assertTrue(view.highlighted)

        val folder = CurrentFolderView(themedContext())
        folder.setTitle("Склад №1")
        folder.layoutAndDraw(480, 200)
        // The folder view's measured height must equal the inlineHeight_m dimension that ThemeUtil
        // resolves from the folder view's own context.
        assertEquals(ru.gardetra.sbis.design.utils.ThemeUtil.getDimenPx(folder.context, ru.gardetra.sbis.design.R.attr.inlineHeight_m), folder.measuredHeight)
    }
}
