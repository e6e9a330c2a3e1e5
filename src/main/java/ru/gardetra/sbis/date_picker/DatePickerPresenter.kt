/*
 * Presenter behind the date picker dialog. setParams must run first: it builds the months between
 * the clamped bounds, loads days off and day counters, and subscribes to current-period events.
 * attachView then shows the selection and updates every day cell. A day click goes through the
 * selection strategy, while a month-header click or a panel event picks a period directly. pick
 * records history, returns the result to the view, posts PeriodPickedEvent and closes the window.
 * Reset only posts and closes.
 */
package ru.gardetra.sbis.date_picker

import io.reactivex.disposables.Disposable
import java.util.Calendar
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.current.CurrentPeriod
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectedEvent
import ru.gardetra.sbis.date_picker.items.CalendarGridItemVM
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory
import ru.gardetra.sbis.date_picker.month.MonthVM
import ru.gardetra.sbis.date_picker.selection.SelectionStrategy
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/** На сколько лет от открытого месяца календарь листается в каждую сторону. */
private const val CALENDAR_YEARS_AROUND = 10

/**
 * Презентер календаря окна выбора даты: месяцы с днями (доступные, выбранные, выходные, счётчики), выбор по
 * стратегии типа окна, весь месяц - нажатием на его заголовок, текущий период - с панели
 * ([CurrentPeriodSelectedEvent]). Выбранный период уходит в шину как [PeriodPickedEvent] и в историю по модулю окна,
 * сброс - как [ResetButtonClickedEvent]; после этого окно закрывается.
 */
internal class DatePickerPresenter(
    private val interactor: DatePickerInteractor,
    private val bus: RxBus,
    @Suppress("UNUSED_PARAMETER") resourceProvider: ResourceProvider,
    private val periodHelper: PeriodHelper,
    private val calendarVmFactory: CalendarVmFactory,
    private val selectionStrategyFactory: SelectionStrategyFactory,
    private val validator: Validator,
    private val dayCountersRepository: DayCountersRepository
) : BasePresenter<DatePickerPresenter.View> {

    /**
     * Implemented by the dialog fragment; the presenter holds it only between attachView and
     * detachView.
     */
    interface View {
        /** Показать выбранный период. */
        fun showSelection(period: Period)

        /** Отдать выбранный период открывшему окно экрану (получателю [resultReceiverId]). */
        fun returnResult(period: Period, resultReceiverId: String)

        /** Закрыть окно. */
        fun close()
    }

    /**
     * Set once by setParams. Methods that read params or strategy, attachView included through
     * showSelection, throw if called before it.
     */
    private lateinit var params: DatePickerParams
    private lateinit var strategy: SelectionStrategy
    private var selection = Period(null, null)
    /**
     * Start-of-day millis of the days off, matched against each day's timeInMillis. Stays empty
     * when no days are shown or the repository returns none.
     */
    private var daysOff: Set<Long> = emptySet()
    private var view: View? = null
    private var currentPeriodSubscription: Disposable? = null

    /** Месяцы календаря. */
    var months: List<MonthVM> = emptyList()
        /**
         * Replaced only in setParams.
         */
        private set

    /** Выбранный период. */
    val selectedPeriod: Period get() = selection

    /** Ячейки сетки календаря: месяцы подряд. */
    val items: List<CalendarGridItemVM> get() = months.flatMap { it.items }

    /** Позиция в [items] заголовка месяца, который показывается при открытии. */
    val initialPosition: Int
        get() = months.take(months.indexOfFirst { sameMonth(it.days.first().date, initialMonth()) }.coerceAtLeast(0))
            .sumOf { it.items.size }

    /** Параметры окна; действуют только первые. */
    fun setParams(params: DatePickerParams) {
        // Later calls return at once, so a recreated view keeps the first params and the current
        // selection.
        if (::params.isInitialized) return
        this.params = params
        strategy = selectionStrategyFactory.create(params)
        // Both bounds of the incoming period are normalized with dayOf, like the days built for
        // the calendar.
        selection = Period(params.period.dateFrom?.let(::dayOf), params.period.dateTo?.let(::dayOf))
        // The first month is the later of minDate's month and the opening month minus 10 years.
        // For example, a minDate 30 years back with the opening month in June gives June ten years
        // back; lastMonth is clamped the same way forward.
        val firstMonth = monthOf(params.minDate).coerceAtLeast(monthOf(initialMonth()).apply { add(Calendar.YEAR, -CALENDAR_YEARS_AROUND) })
        val lastMonth = monthOf(params.maxDate).coerceAtMost(monthOf(initialMonth()).apply { add(Calendar.YEAR, CALENDAR_YEARS_AROUND) })
        // Each month is a clone of the previous one plus one month, and the sequence stops after
        // lastMonth. The seed is always yielded, so firstMonth appears even if it lies after
        // lastMonth.
        months = generateSequence(firstMonth) { month ->
            (month.clone() as Calendar).apply { add(Calendar.MONTH, 1) }.takeIf { it <= lastMonth }
        }.map { calendarVmFactory.createMonth(it, ::onDayClick, ::onMonthClick) }.toList()
        months.flatMap { it.days }.let { days ->
            if (days.isNotEmpty()) daysOff = interactor.getDaysOff(Period(days.first().date, days.last().date))
            // Counters are set only here, once per presenter.
            days.forEach { it.counter.set(dayCountersRepository.getCounter(it.date)) }
        }
        // Lives until onDestroy; a period chosen on the panel goes through pick like any other
        // choice.
        currentPeriodSubscription = bus.subscribe(CurrentPeriodSelectedEvent::class.java).subscribe { pick(it.period) }
    }

    override fun attachView(view: View) {
        this.view = view
        // Each attach shows the selection again and recomputes every day's state.
        showSelection()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        currentPeriodSubscription?.dispose()
    }

    /**
     * Reset posts its event and closes the window without changing the selection or the history.
     */
    fun onResetClick() = publish(ResetButtonClickedEvent(params.resultReceiverId))

    private fun onDayClick(day: Calendar) {
        selection = strategy.onDayClick(selection, day)
        // The period is picked, and the window closed, once the strategy's result has an end date;
        // until then only the display updates.
        if (selection.dateTo != null) pick(selection) else showSelection()
    }

    /** Нажатие на заголовок месяца выбирает доступные дни месяца как период. */
    private fun onMonthClick(month: Calendar) {
        // Single-date pickers ignore month-header clicks.
        if (params.type != PickerType.PERIOD && params.type != PickerType.PERIOD_BY_ONE_CLICK) return
        val period = periodHelper.getCurrentPeriod(CurrentPeriod.MONTH, month)
        // Walks from the month's first day to its last and keeps only the days the validator
        // allows within minDate..maxDate. For example, if minDate is the 10th of that month, the
        // period starts on the 10th. Both bounds from periodHelper must be non-null.
        val days = generateSequence(period.dateFrom!!) { day ->
            (day.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }.takeIf { it <= period.dateTo!! }
        }.filter { validator.isAvailable(it, params.minDate, params.maxDate) }.toList()
        // A month with no available day picks nothing.
        if (days.isNotEmpty()) pick(Period(days.first(), days.last()))
    }

    /**
     * Order of steps: store the selection, save history under moduleName, hand the result to the
     * attached view, then post the bus event, after which publish closes the window.
     */
    private fun pick(period: Period) {
        selection = period
        interactor.saveHistory(params.moduleName, period)
        view?.returnResult(period, params.resultReceiverId)
        publish(PeriodPickedEvent(period, params.resultReceiverId))
    }

    /**
     * Every published event also closes the window, provided a view is attached.
     */
    private fun publish(event: Any) {
        bus.post(event)
        view?.close()
    }

    private fun showSelection() {
        view?.showSelection(selection)
        // Updates every day, not only the ones whose state changed.
        months.flatMap { it.days }.forEach {
            calendarVmFactory.updateDay(
                it,
                validator.isAvailable(it.date, params.minDate, params.maxDate),
                it.date.timeInMillis in daysOff,
                selection
            )
        }
    }

    /**
     * The opening month is initialDate, else the start of the selection, else today.
     */
    private fun initialMonth(): Calendar = params.initialDate ?: selection.dateFrom ?: getCurrentDay()
}

/** Первый день месяца [calendar]. */
private fun monthOf(calendar: Calendar): Calendar = dayOf(calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }

/**
 * Compares only the year and month; the day and time are ignored.
 */
private fun sameMonth(first: Calendar, second: Calendar) =
    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
