package ru.gardetra.sbis.design.checkbox.models

/**
 * Режим отображения чекбокса: стандартный или акцентный.
 */
enum class SbisCheckboxMode {
    STANDARD,
    ACCENT
}
