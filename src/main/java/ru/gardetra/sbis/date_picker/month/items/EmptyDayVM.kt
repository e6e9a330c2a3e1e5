package ru.gardetra.sbis.date_picker.month.items

import ru.gardetra.sbis.date_picker.items.CalendarGridItemVM

/**
 * Пустая ячейка недели до первого дня месяца.
 */
object EmptyDayVM : CalendarGridItemVM
