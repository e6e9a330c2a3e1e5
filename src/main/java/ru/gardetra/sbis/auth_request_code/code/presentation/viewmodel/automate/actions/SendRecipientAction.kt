package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Отправить запрос кода получателю.
 */
internal interface SendRecipientAction {

    fun sendRecipient(recipient: String)
}
