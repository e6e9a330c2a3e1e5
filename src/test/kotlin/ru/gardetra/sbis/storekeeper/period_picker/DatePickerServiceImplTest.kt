/*
 * Checks the date-picker service against the controller stub store. Days off placed in the store
 * are filtered to a period, and the plain read and the refreshing read give the same result.
 * Periods saved under a history key come back only for that key. The store is cleared before each
 * test, so days off from another test cannot leak in.
 */
package ru.gardetra.sbis.storekeeper.period_picker

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.stubs.pickers.DatePickerControllerStore

@RunWith(RobolectricTestRunner::class)
class DatePickerServiceImplTest {

    /** Сервис, как его строит приложение: контроллер берётся лениво через instance(). */
    private val service = DatePickerServiceImpl { DatePickerController.instance() }

    private fun day(dayOfMonth: Int): Calendar = GregorianCalendar(2026, Calendar.MARCH, dayOfMonth)

    @Before
    fun setUp() = DatePickerControllerStore.clear()

    @Test
    fun daysOffOfThePeriodAndHistoryByKey() {
        listOf(1, 7, 8, 21).forEach { DatePickerControllerStore.addDayOff(day(it).time) }
        // March 2 to 8 contains the 7th and 8th but not the 1st or the 21st, so both reads expect
        // exactly those two days, in that order.
        val week = Period(day(2), day(8))

        assertEquals(listOf(day(7).time, day(8).time), service.getDaysOff(week))
        assertEquals(listOf(day(7).time, day(8).time), service.refreshDaysOff(week))

        val open = Period(day(10), null)
        service.saveHistory("documents", week)
        service.saveHistory("documents", open)

        // Compared as sets, so the order of the history does not matter. The open-ended period
        // with a null end is stored like the closed one.
        assertEquals(setOf(week, open), service.getHistory("documents").toSet())
        // A key with nothing saved yields an empty list.
        assertEquals(emptyList<Period>(), service.getHistory("tasks"))
    }
}
