/*
 * Checks that CurrentPeriodSelectionPresenter shows one item per offered period kind and what it
 * posts when an item is clicked. The test calls setArgs before attachView, so showData has already
 * delivered both items when the assertions run. The click result is read from the RxBus, where
 * CurrentPeriodSelectedEvent carries the chosen period.
 */
package ru.gardetra.sbis.date_picker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.current.CurrentPeriod
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectedEvent
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionContract
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVm
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CurrentPeriodSelectionTest {

    @Test
    fun `picking the current quarter posts that period, the selected one is marked`() {
        val helper = PeriodHelper()
        val bus = RxBus()
        // Subscribes before any click so the test observer records the event that the click posts.
        val picked = bus.subscribe(CurrentPeriodSelectedEvent::class.java).test()
        val presenter = CurrentPeriodSelectionPresenter(
            bus,
            CurrentPeriodVmFactory(ResourceProvider(RuntimeEnvironment.getApplication()), helper)
        )
        val shown = mutableListOf<CurrentPeriodVm>()
        // The current month is passed as the selected period, so the first item must be marked and
        // the second must not.
        val selected = helper.getCurrentPeriod(CurrentPeriod.MONTH)
        presenter.setArgs(selected, listOf(CurrentPeriod.MONTH, CurrentPeriod.QUARTER))
        presenter.attachView(object : CurrentPeriodSelectionContract.View {
            override fun showData(items: List<CurrentPeriodVm>) {
                shown += items
            }
        })

        // Titles come in the same order as the kinds given to setArgs.
        assertEquals(listOf("Текущий месяц", "Текущий квартал"), shown.map { it.title })
        assertTrue(shown[0].selected.get())
        assertFalse(shown[1].selected.get())

        // A click on the quarter item posts exactly one event, which single() checks.
        shown[1].onClick()
        val period = picked.values().single().period
        val from = period.dateFrom!!
        val to = period.dateTo!!
        // These are quarter bounds in calendar months counted from 0. For example, a date in May
        // (4) gives 1 April (3, and 3 % 3 == 0) to 30 June (5 = 3 + 2, the last day of that
        // month).
        assertEquals(1, from.get(Calendar.DAY_OF_MONTH))
        assertEquals(0, from.get(Calendar.MONTH) % 3)
        assertEquals(from.get(Calendar.MONTH) + 2, to.get(Calendar.MONTH))
        assertEquals(to.getActualMaximum(Calendar.DAY_OF_MONTH), to.get(Calendar.DAY_OF_MONTH))
        // A period with both ends prints as begin, dash and end.
        assertTrue(helper.getPeriodText(period).toString().contains(" - "))
    }
}
