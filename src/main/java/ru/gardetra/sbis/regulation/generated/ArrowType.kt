package ru.gardetra.sbis.regulation.generated

/**
 * Вид стрелки перехода.
 */
enum class ArrowType {
    NEXT_PHASE,
    NOT_PASSAGE,
    DEAD_END
}
