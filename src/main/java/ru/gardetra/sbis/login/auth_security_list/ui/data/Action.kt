package ru.gardetra.sbis.login.auth_security_list.ui.data

/**
 * Команды экрана списка сессий.
 */
internal enum class Action {
    NONE,
    SHOW_CLOSE_ALL_SESSION_DIALOG
}
