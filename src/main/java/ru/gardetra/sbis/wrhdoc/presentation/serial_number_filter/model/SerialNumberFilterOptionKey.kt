package ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.model

/**
 * Вариант фильтра серийных номеров.
 *
 */
enum class SerialNumberFilterOptionKey {

    /** Все позиции. */
    ALL,

    /** Только с подтверждением. */
    ONLY_CONFIRMED,

    /** Только без подтверждения. */
    ONLY_UNCONFIRMED,

    /** Позиции с несоответствием серийных номеров. */
    WITH_ERRORS
}
