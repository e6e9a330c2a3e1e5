package ru.gardetra.sbis.date_picker.items

/**
 * Ячейка календаря с подписью.
 *
 * @property label подпись ячейки
 */
abstract class NamedItemVM(open val label: String) : CalendarGridItemVM
