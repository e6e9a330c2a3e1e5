package ru.gardetra.sbis.date_picker

/**
 * Режим отображения календаря: месяцы по дням или год по месяцам.
 */
enum class Mode {
    MONTH,
    YEAR
}
