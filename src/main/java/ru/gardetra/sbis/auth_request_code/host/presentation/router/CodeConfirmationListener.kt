package ru.gardetra.sbis.auth_request_code.host.presentation.router

/**
 * Родитель экрана запроса кода, которому сообщают о подтверждённом коде.
 */
interface CodeConfirmationListener {

    fun onCodeConfirmed()
}
