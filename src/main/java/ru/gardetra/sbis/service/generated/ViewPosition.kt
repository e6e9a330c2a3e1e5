package ru.gardetra.sbis.service.generated

/**
 * Где показать заглушку или индикатор загрузки в списке.
 */
enum class ViewPosition {
    /** В начале списка */
    HEADER,
    /** На месте списка */
    IN_PLACE
}
