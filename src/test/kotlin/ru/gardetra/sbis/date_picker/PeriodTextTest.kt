/*
 * Checks that PeriodText prints a single part as is, joins two parts with a spaced dash, or breaks
 * the line after the dash in the two-line form, and that null or empty text counts as empty.
 */
package ru.gardetra.sbis.date_picker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PeriodTextTest {

    @Test
    fun `period text is one line without an end and joins begin and end otherwise`() {
        val day = PeriodText("15 дек 26")
        assertTrue(day.isNotEmpty())
        assertEquals("15 дек 26", day.toString())

        val period = PeriodText("1 дек 26", "15 дек 26")
        assertEquals("1 дек 26 - 15 дек 26", period.toString())
        assertEquals("1 дек 26 -\n15 дек 26", period.toTwoLinesString())

        assertFalse(PeriodText(null).isNotEmpty())
        assertFalse(PeriodText("").isNotEmpty())
    }
}
