/*
 * Tests DatePeriod: how its type follows from its start and end dates, how it formats through
 * ResourceProvider with Russian month names, and that it survives a Parcel round trip. It also
 * tests two helpers, one that rewrites a date template and one that formats a short genitive
 * month. Dates come from a local GregorianCalendar helper in the default time zone, with months
 * given as the zero-based Calendar constants.
 */
package ru.gardetra.sbis.common.util.dateperiod

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class DatePeriodTest {

    private fun date(year: Int, month: Int, day: Int, hour: Int = 0) = GregorianCalendar(year, month, day, hour, 0).time

    @Test
    fun `the type follows the bounds`() {
        assertEquals(PeriodType.DAY, DatePeriod.fromDay(date(2024, Calendar.MARCH, 15, 13)).type)
        // February of a leap year ends on the 29th.
        assertEquals(PeriodType.MONTH, DatePeriod.fromMonth(date(2024, Calendar.FEBRUARY, 10)).type)
        // February 1 to 28 of 2024 misses the 29th, so it is not a whole month.
        assertEquals(PeriodType.UNDEFINED, DatePeriod(date(2024, Calendar.FEBRUARY, 1), date(2024, Calendar.FEBRUARY, 28)).type)
        // January 1 to December 31 at 23:00 still counts as YEAR, so the end does not have to be
        // the last moment of the day.
        assertEquals(PeriodType.YEAR, DatePeriod(date(2023, Calendar.JANUARY, 1), date(2023, Calendar.DECEMBER, 31, 23)).type)
        // Whole months across a year boundary make no full range.
        assertEquals(PeriodType.UNDEFINED, DatePeriod(date(2023, Calendar.DECEMBER, 1), date(2024, Calendar.JANUARY, 31)).type)
        // September through December is four whole months, and the test expects that to stay
        // UNDEFINED as well.
        assertEquals(PeriodType.UNDEFINED, DatePeriod(date(2024, Calendar.SEPTEMBER, 1), date(2024, Calendar.DECEMBER, 31)).type)
    }

    @Test
    fun `formats by type and survives a parcel`() {
        val resources = ResourceProvider(RuntimeEnvironment.getApplication())
        val month = DatePeriod.fromMonth(date(2024, Calendar.MARCH, 15))
        // A month prints as its name and the full year in long form, and with an apostrophe and a
        // two-digit year in short form. A single day prints as dd.MM.yy.
        assertEquals("Март 2024", month.longFormat(resources))
        assertEquals("Март'24", month.shortFormat(resources))
        assertEquals("15.03.24", DatePeriod.fromDay(date(2024, Calendar.MARCH, 15)).shortFormat(resources))
        // A range with no named type prints both bounds joined by a dash.
        assertEquals("01.03.24 - 05.03.24", DatePeriod(date(2024, Calendar.MARCH, 1), date(2024, Calendar.MARCH, 5)).longFormat(resources))

        // setDataPosition(0) rewinds the parcel so the read starts at the written object. The copy
        // that is read back must equal the original.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(month, 0)
        parcel.setDataPosition(0)
        assertEquals(month, parcel.readParcelable<DatePeriod>(javaClass.classLoader))
    }

    @Test
    fun `a period into the next month is shown by its bounds`() {
        val resources = ResourceProvider(RuntimeEnvironment.getApplication())
        val period = DatePeriod(date(2023, Calendar.FEBRUARY, 1), date(2023, Calendar.MARCH, 3))
        assertEquals("01.02.23 - 03.03.23", period.longFormat(resources))
    }

    @Test
    fun `a template part becomes quoted text`() {
        // The M field of the template is replaced by the given text in single quotes, so the date
        // format prints it as literal text.
        assertEquals("d 'февр.' HH:mm", getChangedFormat(DateFormatTemplate.WITHOUT_YEAR, FormatPart('M', "февр.")))
        val resources = ResourceProvider(RuntimeEnvironment.getApplication())
        assertEquals("мая", formatMonthShortGenitive(date(2024, Calendar.MAY, 3), resources))
    }
}
