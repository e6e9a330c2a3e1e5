package ru.gardetra.sbis.date_picker

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.current.CurrentPeriod
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory

private const val DATE_PICKER_PARAMS = "DATE_PICKER_PARAMS"

/** На сколько лет от открытого месяца календарь листается в каждую сторону. */
private const val CALENDAR_YEARS_AROUND = 10

/**
 * Окно выбора даты или периода: календарь по месяцам, выбранный период, панель текущих периодов (период одним
 * нажатием) и кнопка сброса. Выбор публикуется в шину событий как [PeriodPickedEvent], сброс - как
 * [ResetButtonClickedEvent]; после этого окно закрывается.
 */
class DatePickerDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(params: DatePickerParams): DatePickerDialogFragment = DatePickerDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(DATE_PICKER_PARAMS, params) }
        }
    }

    private val params: DatePickerParams by lazy { requireArguments().getSerializable(DATE_PICKER_PARAMS) as DatePickerParams }

    private val isPeriod: Boolean
        get() = params.type == PickerType.PERIOD || params.type == PickerType.PERIOD_BY_ONE_CLICK

    private val dateFormat = SimpleDateFormat("dd.MM.yy", Locale("ru"))
    private var start: Calendar? = null
    private var end: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (params.visualParams.styleId != 0) setStyle(STYLE_NORMAL, params.visualParams.styleId)
        start = params.period.dateFrom?.let(::dayOf)
        end = params.period.dateTo?.let(::dayOf)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_date_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val visualParams = params.visualParams
        view.findViewById<View>(R.id.title).visibility = visualParams.headerMode
        view.findViewById<View>(R.id.reset).apply {
            visibility = visualParams.resetButtonVisibility
            setOnClickListener { publish(ResetButtonClickedEvent(params.resultReceiverId)) }
        }
        showCurrentPeriods(view.findViewById(R.id.select_current_period))

        val firstMonth = monthOf(params.minDate).coerceAtLeast(monthOf(initialMonth()).apply { add(Calendar.YEAR, -CALENDAR_YEARS_AROUND) })
        val lastMonth = monthOf(params.maxDate).coerceAtMost(monthOf(initialMonth()).apply { add(Calendar.YEAR, CALENDAR_YEARS_AROUND) })
        val months = generateSequence(firstMonth) { month ->
            (month.clone() as Calendar).apply { add(Calendar.MONTH, 1) }.takeIf { it <= lastMonth }
        }.toList()
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MonthAdapter(months)
            scrollToPosition(months.indexOfFirst { sameMonth(it, initialMonth()) }.coerceAtLeast(0))
        }
        showSelection()
    }

    private fun initialMonth(): Calendar = params.initialDate ?: start ?: getCurrentDay()

    /** Панель текущих периодов: период выбирается одним нажатием. */
    private fun showCurrentPeriods(panel: LinearLayout) {
        panel.visibility = if (isPeriod && params.visualParams.showPeriodSegmentationTab) params.visualParams.periodPanelVisibility else View.GONE
        if (panel.visibility != View.VISIBLE) return
        val items = CurrentPeriodVmFactory(ResourceProvider(requireContext()), PeriodHelper())
            .createItems(::pick, Period(start, end), CurrentPeriod.values().toList())
        items.forEach { item ->
            val row = layoutInflater.inflate(R.layout.item_current_period, panel, false)
            row.findViewById<TextView>(R.id.title).text = item.title
            row.findViewById<TextView>(R.id.description).text = item.description
            row.isSelected = item.selected.get()
            row.setOnClickListener { item.onClick() }
            panel.addView(row)
        }
    }

    private fun onDayClick(day: Calendar) {
        val from = start
        when {
            !isPeriod -> pick(Period(day, day))
            from == null || end != null -> {
                start = day
                end = null
                showSelection()
            }
            else -> pick(if (day < from) Period(day, from) else Period(from, day))
        }
    }

    private fun pick(period: Period) {
        start = period.dateFrom
        end = period.dateTo
        publish(PeriodPickedEvent(period, params.resultReceiverId))
    }

    private fun publish(event: Any) {
        DatePickerPlugin.commonSingletonComponentProvider.get().rxBus.post(event)
        dismiss()
    }

    private fun showSelection() {
        val root = view ?: return
        root.findViewById<TextView>(R.id.date_from).text = start?.let { dateFormat.format(it.time) }.orEmpty()
        root.findViewById<TextView>(R.id.date_to).text = end?.let { dateFormat.format(it.time) }.orEmpty()
        root.findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    private fun isInSelection(day: Calendar): Boolean {
        val from = start ?: return false
        return day >= from && day <= (end ?: from)
    }

    private fun isAvailable(day: Calendar) = day >= dayOf(params.minDate) && day <= dayOf(params.maxDate)

    private inner class MonthAdapter(private val months: List<Calendar>) : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(context).apply { id = R.id.date_picker_item_month })
                addView(GridLayout(context).apply { id = R.id.calendar; columnCount = 7 })
            }
        )

        override fun onBindViewHolder(holder: MonthHolder, position: Int) = holder.bind(months[position])
    }

    private inner class MonthHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val label = view.findViewById<TextView>(R.id.date_picker_item_month)
        private val grid = view.findViewById<GridLayout>(R.id.calendar)
        private val labelFormat = SimpleDateFormat("LLLL yyyy", Locale("ru"))

        fun bind(month: Calendar) {
            label.text = labelFormat.format(month.time)
            grid.removeAllViews()
            val size = itemView.resources.getDimensionPixelSize(R.dimen.date_picker_day_size)
            // неделя начинается с понедельника: пустые ячейки до первого дня месяца
            repeat((month.get(Calendar.DAY_OF_WEEK) + 5) % 7) { grid.addView(View(grid.context), size, size) }
            for (dayOfMonth in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                val day = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, dayOfMonth) }
                grid.addView(TextView(grid.context).apply {
                    id = R.id.date_picker_item_day
                    gravity = Gravity.CENTER
                    text = dayOfMonth.toString()
                    isEnabled = isAvailable(day)
                    isSelected = isInSelection(day)
                    if (isSelected) setBackgroundResource(R.drawable.date_picker_item_selected_background)
                    setOnClickListener { onDayClick(day) }
                }, size, size)
            }
        }
    }
}

/** Первый день месяца [calendar]. */
private fun monthOf(calendar: Calendar): Calendar = dayOf(calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }

private fun sameMonth(first: Calendar, second: Calendar) =
    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.MONTH) == second.get(Calendar.MONTH)
