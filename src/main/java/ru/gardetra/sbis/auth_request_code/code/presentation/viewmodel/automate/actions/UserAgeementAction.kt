/*
 * Lets a state handle the user agreement event sent by `Automate.userAgreement`.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Подтвердить пользовательское соглашение.
 */
internal interface UserAgeementAction {

    fun userAgreement()
}
