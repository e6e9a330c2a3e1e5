/*
 * Lets a state receive each recipient text change that `Automate.recipientChanged` forwards.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Получатель кода изменён.
 */
internal interface RecipientChangeAction {

    fun onRecipientChanged(recipient: String)
}
