package ru.gardetra.sbis.auth_request_code.host.presentation.router

/**
 * Родитель экрана запроса кода, умеющий вернуть на экран входа.
 */
interface RequestCodeNavigator {

    /**
     * Открыть экран входа с телефоном [phone].
     */
    fun goToLoginScreen(phone: String, fromLockscreen: Boolean)
}
