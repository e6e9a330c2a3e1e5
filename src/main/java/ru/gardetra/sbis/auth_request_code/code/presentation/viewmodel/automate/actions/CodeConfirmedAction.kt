/*
 * Lets a state react to confirmation of the entered code; `Automate.onCodeConfirmed` forwards
 * here.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Код подтверждён.
 */
internal interface CodeConfirmedAction {

    fun codeConfirmed()
}
