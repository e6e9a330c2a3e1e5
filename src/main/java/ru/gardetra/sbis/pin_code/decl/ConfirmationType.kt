package ru.gardetra.sbis.pin_code.decl

/**
 * Как подтверждается введённый код: кнопкой или по вводу всех символов.
 */
enum class ConfirmationType {
    BUTTON,
    INPUT_COMPLETION
}
