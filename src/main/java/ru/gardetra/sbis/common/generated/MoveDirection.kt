package ru.gardetra.sbis.common.generated

/**
 * Направление перемещения элемента в списке (значения задаёт вызывающий код).
 */
enum class MoveDirection
