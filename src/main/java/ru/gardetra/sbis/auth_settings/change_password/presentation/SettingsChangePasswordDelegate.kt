/*
 * Supplies the settings password change screen with its request logic: it forwards the password
 * change to the login interface from the singleton component and leaves error and agreement
 * handling as no-ops.
 */
package ru.gardetra.sbis.auth_settings.change_password.presentation

import android.content.Context

import io.reactivex.Completable

import javax.inject.Inject

import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Делегат для экрана смены пароля
 */

class SettingsChangePasswordDelegate @Inject constructor(
    private val context: Context
) : ChangePasswordDelegate {

    override fun changePassword(params: ChangePasswordParameters): Completable {
        // The login interface is looked up from the singleton component on every call rather than
        // held in a field.
        val interactor =
            BaseLoginSingletonComponentProvider.get(context).getLoginInterface()
        // The !! throws NullPointerException right here when oldPassword is null, before any
        // Completable exists, so the caller gets an exception instead of an error signal.
        return interactor.changePassword(params.oldPassword!!, params.newPassword)
    }

    /**
     * Returns false for every throwable, so this delegate reports no error as handled.
     */
    override fun handleError(throwable: Throwable): Boolean = false

    /**
     * Completes at once whatever agreed is, so no agreement step is performed.
     */
    override fun handleAgreement(agreed: Boolean): Completable = Completable.complete()
}
