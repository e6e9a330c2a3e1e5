package ru.gardetra.sbis.list.base.crud3.data

/**
 * Где показать индикатор загрузки или заглушку коллекции.
 */
enum class ProgressPosition {
    /** Над данными. */
    HEADER,

    /** Вместо данных. */
    IN_PLACE
}
