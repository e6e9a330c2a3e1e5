/*
 * Lets a state handle release; `RecipientSending` hands it to `DefaultActions`.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

/**
 * Освободить автомат.
 */
internal interface ReleaseAction {

    fun release()
}
