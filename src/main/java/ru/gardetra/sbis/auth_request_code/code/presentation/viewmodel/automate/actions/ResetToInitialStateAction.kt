package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Вернуться к вводу получателя.
 */
internal interface ResetToInitialStateAction {

    fun resetToInitialState()
}
