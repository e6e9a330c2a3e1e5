package ru.gardetra.sbis.regulation.generated

/**
 * Цвет этапа или перехода на ленте документа.
 */
enum class PhaseColor {
    BLACK,
    BLUE,
    GREEN,
    GREY,
    PURPLE,
    RED
}
