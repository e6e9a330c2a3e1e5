package ru.gardetra.sbis.service.generated

/**
 * Направление догрузки списка.
 */
enum class DirectionType {
    /** Вперёд, к концу списка */
    FORWARD
}
