package ru.gardetra.sbis.common.generated

/**
 * Направление перемещения записи в списке.
 */
enum class MoveDirection {
    /** Выше. */
    UP,
    /** Ниже. */
    DOWN
}
