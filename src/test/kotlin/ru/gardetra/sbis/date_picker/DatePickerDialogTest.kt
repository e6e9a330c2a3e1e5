/*
 * Drives the date picker dialog end to end under Robolectric. The plugin system starts with
 * AppStandIn and the Caller plugin, the dialog comes from DatePickerFeature and is shown in a new
 * activity, and picks are read back from the common RxBus. Each test clears
 * DatePickerControllerStore, which holds days off and history, before the plugins start. Every
 * reading of results first runs the main looper with idle(). The days helper finds the day cells
 * of one month in the calendar list through its month header, and clicks go straight to those
 * views.
 */
package ru.gardetra.sbis.date_picker

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.current.CurrentPeriod
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.pickers.DatePickerControllerStore

@RunWith(RobolectricTestRunner::class)
class DatePickerDialogTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Экран, который открывает выбор даты через фичу и слушает результаты в общей шине, как его вызывающие;
     * сервис выходных дней и истории даёт приложение ([ru.gardetra.sbis.storekeeper.AppPlugin]).
     */
    object Caller : BasePlugin<Unit>() {
        // Both providers are set by the require callbacks below when the plugin system resolves
        // Caller's dependencies. Reading them before PluginSystem.initialize in start() would fail
        // on an uninitialized lateinit.
        lateinit var picker: FeatureProvider<DatePickerFeature>
        lateinit var common: FeatureProvider<CommonSingletonComponent>
        // Caller offers no features of its own and only consumes them.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(DatePickerFeature::class.java) { picker = it }
            .require(CommonSingletonComponent::class.java) { common = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * Collects every PeriodPickedEvent and ResetButtonClickedEvent in order of arrival. A test
     * that opens several dialogs reads its latest result with last().
     */
    private val events = mutableListOf<Any>()

    @Before
    fun start() {
        // Cleared before the plugins start, so days off and history left by an earlier test cannot
        // change this test's calendar colours or history check.
        DatePickerControllerStore.clear()
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        // Subscribes to both event types at once, which works only after initialize has filled
        // Caller.common.
        Caller.common.get().rxBus.subscribe(PeriodPickedEvent::class.java, ResetButtonClickedEvent::class.java)
            .subscribe { events += it }
    }

    /**
     * Each call sets up a new FragmentActivity. showNow commits the dialog at once, so
     * requireView() can be used right after the return.
     */
    private fun open(params: DatePickerParams): DialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = Caller.picker.get().createDatePickerDialogFragment(params)
        dialog.showNow(activity.supportFragmentManager, "picker")
        return dialog
    }

    @Test
    fun `a period is picked on the calendar in two clicks, earlier day first, unavailable days are off, days off coloured, the period kept in history`() {
        // 10 March 2027 is a Wednesday marked as a day off, so it should be coloured like the
        // weekend. 6 March is a Saturday and 11 March is a working Thursday.
        val march = GregorianCalendar(2027, Calendar.MARCH, 10)
        DatePickerControllerStore.addDayOff(march.time)
        val dialog = open(
            DatePickerParams(
                "calendar", PickerType.PERIOD, minDate = GregorianCalendar(2027, Calendar.MARCH, 3),
                initialDate = march, resultReceiverId = "receiver"
            )
        )
        // The grid lists days from the 1st, including days before minDate, which are shown but do
        // not respond.
        val days = days(dialog, "март 2027")
        assertEquals(listOf("1", "2", "3"), days.keys.take(3))
        assertFalse(days.getValue("2").isClickable)
        val weekend = (days.getValue("6") as TextView).currentTextColor
        assertEquals(weekend, (days.getValue("10") as TextView).currentTextColor)
        assertNotEquals(weekend, (days.getValue("11") as TextView).currentTextColor)
        // Day 2 lies before minDate (3 March), so the click sets nothing and the start field stays
        // empty.
        days.getValue("2").performClick()
        assertEquals("", dialog.requireView().findViewById<TextView>(R.id.date_from).text.toString())
        // The first valid click only sets the start, written as day, month and two-digit year, and
        // posts nothing yet.
        days.getValue("12").performClick()
        assertEquals("12.03.27", dialog.requireView().findViewById<TextView>(R.id.date_from).text.toString())
        assertTrue(events.isEmpty())
        // The map is read again instead of reused. The clicked day has a background and its
        // neighbour has none.
        assertTrue(days(dialog, "март 2027").getValue("12").background != null)
        assertTrue(days(dialog, "март 2027").getValue("13").background == null)
        // The second click lands on an earlier day, so the period comes out as 5 to 12 March, not
        // 12 to 5.
        days(dialog, "март 2027").getValue("5").performClick()
        // Results are read only after the main looper has run its pending tasks.
        idle()

        val picked = events.single() as PeriodPickedEvent
        assertEquals("receiver", picked.resultReceiverId)
        assertEquals(listOf(5, 12), listOf(picked.period.dateFrom!!, picked.period.dateTo!!).map { it.get(Calendar.DAY_OF_MONTH) })
        // Completing the period closes the dialog. The same bounds are saved to the history kept
        // under the key given as the first DatePickerParams argument.
        assertFalse(dialog.isAdded)
        assertEquals(listOf(picked.period.from to picked.period.to), DatePickerControllerStore.getHistory("calendar").map { it.dateFrom to it.dateTo })
    }

    @Test
    fun `the current month is picked in one click, a date in one tap, a month by its title, reset clears`() {
        // Under select_current_period, the first child holds one view per CurrentPeriod value in
        // ordinal order, which is why MONTH.ordinal finds the month button.
        val periods = open(DatePickerParams("panel", PickerType.PERIOD_BY_ONE_CLICK)).requireView()
            .findViewById<android.view.ViewGroup>(R.id.select_current_period).getChildAt(0) as android.view.ViewGroup
        assertEquals(CurrentPeriod.values().size, periods.childCount)
        periods.getChildAt(CurrentPeriod.MONTH.ordinal).performClick()
        idle()
        // One click posts a period that isSamePeriod matches against a current month computed
        // separately.
        assertTrue(PeriodHelper().isSamePeriod(PeriodHelper().getCurrentPeriod(CurrentPeriod.MONTH), (events.single() as PeriodPickedEvent).period))

        val date = open(DatePickerParams("date", PickerType.DATE, initialDate = GregorianCalendar(2027, Calendar.JUNE, 1)))
        // The DATE type hides the current-period panel, and one tap on a day finishes the pick
        // with equal start and end.
        assertEquals(View.GONE, date.requireView().findViewById<View>(R.id.select_current_period).visibility)
        days(date, "июнь 2027").getValue("7").performClick()
        idle()
        val day = (events.last() as PeriodPickedEvent).period
        assertEquals(day.dateFrom, day.dateTo)

        // No picker type is passed here, so the dialog's default type is used, and the month
        // header responds to clicks.
        val month = open(DatePickerParams("month", minDate = GregorianCalendar(2027, Calendar.MARCH, 3), initialDate = GregorianCalendar(2027, Calendar.MARCH, 1)))
        // Called only to idle and lay out the list, so the month header view exists before
        // findViewById.
        days(month, "март 2027")
        month.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewById<View>(R.id.date_picker_item_month).performClick()
        idle()
        val whole = (events.last() as PeriodPickedEvent).period
        // Picking the whole of March with minDate on 3 March gives 3 to 31, so the month is cut at
        // the minimum date.
        assertEquals(listOf(3, 31), listOf(whole.dateFrom!!, whole.dateTo!!).map { it.get(Calendar.DAY_OF_MONTH) })

        // A visible reset button posts a ResetButtonClickedEvent instead of a period.
        open(DatePickerParams("reset", visualParams = VisualParams(resetButtonVisibility = View.VISIBLE)))
            .requireView().findViewById<View>(R.id.reset).performClick()
        idle()
        assertEquals(ResetButtonClickedEvent(""), events.last())
    }

    /** Дни месяца [label] в сетке календаря окна (после его заголовка до следующего), по их числу. */
    private fun days(dialog: DialogFragment, label: String): Map<String, View> {
        // Pending posts run first so the adapter has its data before the list is laid out.
        idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A fixed exact measure and layout of 600 by 1600 makes the RecyclerView create and bind
        // children without a window. Only cells that fit in that area can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 1600)
        val cells = (0 until list.childCount).map { list.getChildAt(it) }
        // Skips children up to the header whose text equals label, drops that header, stops at the
        // next header and keeps day cells keyed by their text. If two cells had the same text,
        // associateBy would keep the later one.
        return cells.dropWhile { !(it.id == R.id.date_picker_item_month && (it as TextView).text.toString() == label) }
            .drop(1).takeWhile { it.id != R.id.date_picker_item_month }
            .filter { it.id == R.id.date_picker_item_day }.associateBy { (it as TextView).text.toString() }
    }

    /**
     * Runs everything queued on the paused main looper, where clicks and dialog results land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
