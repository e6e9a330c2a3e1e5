package ru.gardetra.sbis.login.change_password.presentation

/**
 * Что делает экран пароля: меняет пароль или задаёт новый при восстановлении.
 */
enum class ActionType {
    CHANGE,
    RECOVER
}
