package ru.gardetra.sbis.design.checkbox.models

/**
 * Значение чекбокса: отмечен, не отмечен или не определён.
 */
enum class SbisCheckboxValue {
    CHECKED,
    UNCHECKED,
    UNDEFINED
}
