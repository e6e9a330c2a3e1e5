package ru.gardetra.sbis.date_picker.month

import ru.gardetra.sbis.date_picker.PeriodsVM
import ru.gardetra.sbis.date_picker.items.CalendarGridItemVM
import ru.gardetra.sbis.date_picker.month.items.DayVM

/**
 * Месяц календаря: заголовок, пустые ячейки до первого дня и дни.
 */
internal class MonthVM(override val label: String, override val items: List<CalendarGridItemVM>) : PeriodsVM(label, items) {

    val days: List<DayVM> get() = items.filterIsInstance<DayVM>()
}
