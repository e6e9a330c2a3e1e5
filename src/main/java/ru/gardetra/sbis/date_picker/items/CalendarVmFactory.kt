/*
 * Builds a month's cells for the calendar grid and later restyles single days. createMonth returns
 * the month label, the Monday-based leading empty cells and one DayVM per day, in the order the
 * adapter lays them out. updateDay sets a day's clickability, selection background and text colour
 * from the flags and the selection it is given.
 */
package ru.gardetra.sbis.date_picker.items

import android.graphics.Typeface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.R
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.date_picker.month.MonthVM
import ru.gardetra.sbis.date_picker.month.items.DayVM
import ru.gardetra.sbis.date_picker.month.items.EmptyDayVM
import ru.gardetra.sbis.date_picker.month.items.MonthLabelVM

/**
 * Фабрика вью-моделей календаря: месяц из заголовка, пустых ячеек до понедельника первой недели и дней;
 * состояние дня (доступен, выбран, выходной).
 */
internal class CalendarVmFactory(private val resourceProvider: ResourceProvider) {

    /**
     * SimpleDateFormat keeps mutable state, so one factory must not format on several threads at
     * once.
     */
    private val labelFormat = SimpleDateFormat("LLLL yyyy", Locale("ru"))

    /**
     * Месяц, начинающийся с [month] (первый день месяца).
     */
    fun createMonth(month: Calendar, onDayClick: (Calendar) -> Unit, onMonthClick: (Calendar) -> Unit): MonthVM {
        val label = MonthLabelVM(labelFormat.format(month.time), month, onMonthClick)
        val today = getCurrentDay()
        if (month.get(Calendar.YEAR) == today.get(Calendar.YEAR) && month.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
            label.fontStyle.set(Typeface.BOLD)
        }
        // неделя начинается с понедельника
        val empty = List((month.get(Calendar.DAY_OF_WEEK) + 5) % 7) { EmptyDayVM }
        // The leading empty cells above number (DAY_OF_WEEK + 5) % 7, which maps Monday to 0 and
        // Sunday to 6; a month starting on a Thursday (5) gets 3. Each day clones month, so it
        // keeps month's time of day.
        val days = (1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).map { dayOfMonth ->
            DayVM((month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, dayOfMonth) }, onDayClick)
        }
        return MonthVM(label.label, listOf(label) + empty + days)
    }

    /**
     * Показать день [day] доступным или нет, выходным ([dayOff], суббота и воскресенье) и выбранным, если он
     * в периоде [selection].
     */
    fun updateDay(day: DayVM, available: Boolean, dayOff: Boolean, selection: Period) {
        val from = selection.dateFrom
        // Compares full Calendar instants. A missing dateTo selects from alone: for example, 10–15
        // selects day 12, but 10–null selects only day 10.
        val selected = from != null && day.date >= from && day.date <= (selection.dateTo ?: from)
        val weekend = dayOff || day.dayOfWeek == Calendar.SATURDAY || day.dayOfWeek == Calendar.SUNDAY
        day.clickable.set(available)
        day.backgroundIdRes.set(if (selected) R.drawable.date_picker_item_selected_background else 0)
        day.textColorResAttr.set(
            when {
                !available -> R.attr.date_picker_unavailable_color
                weekend -> R.attr.date_picker_weekend_color
                else -> R.attr.date_picker_items_text_color
            }
        )
    }
}
