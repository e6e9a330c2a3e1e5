/*
 * Lets a state react to a successful finish of the request; `RecipientSending` implements it.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Запрос завершён успешно.
 */
internal interface CompleteAction {

    fun requestCompleted()
}
