package ru.gardetra.sbis.date_picker.items

/**
 * Вью-модель ячейки сетки календаря (заголовок месяца, день, пустая ячейка).
 */
interface CalendarGridItemVM
