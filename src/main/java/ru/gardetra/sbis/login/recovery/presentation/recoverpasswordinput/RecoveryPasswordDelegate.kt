/*
 * Adapts the shared change-password flow to recovery: the new password goes to RecoveryProcedure,
 * and success leads to the login screen.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput

import io.reactivex.Completable
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure

/**
 * Новый пароль при восстановлении: пароль задаётся процедурой восстановления, затем - экран входа.
 */
class RecoveryPasswordDelegate(
    private val procedure: RecoveryProcedure,
    private val router: RecoveryPasswordRouter
) : ChangePasswordDelegate {

    override fun handleAgreement(accept: Boolean): Completable = Completable.complete()

    /**
     * Only newPassword is taken from the parameters. The router call runs in doOnComplete, so an
     * error from the procedure skips navigation and reaches the subscriber.
     */
    override fun changePassword(newCredentials: ChangePasswordParameters): Completable =
        procedure.changePassword(newCredentials.newPassword).doOnComplete { router.showLoginScreen() }

    override fun handleError(error: Throwable): Boolean = false
}
