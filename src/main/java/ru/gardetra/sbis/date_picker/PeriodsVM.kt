package ru.gardetra.sbis.date_picker

import ru.gardetra.sbis.date_picker.items.CalendarGridItemVM
import ru.gardetra.sbis.date_picker.items.NamedItemVM

/**
 * Абстрактный класс для хранения данных о возможном значении периода
 */
abstract class PeriodsVM(override val label: String, open val items: List<CalendarGridItemVM>) : NamedItemVM(label)
