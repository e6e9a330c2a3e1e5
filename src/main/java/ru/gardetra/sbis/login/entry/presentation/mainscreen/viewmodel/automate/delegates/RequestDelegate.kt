/*
 * Wraps each AuthenticationProcedure login variant so that procedure.enter() runs as the next step
 * once it completes; requestCode is the one call that does not enter.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.login.entry.domain.AuthenticationProcedure

/**
 * Запросы входа экрана входа: успешный вход переводит в приложение.
 */
class RequestDelegate @Inject constructor(
    private val procedure: AuthenticationProcedure
) {

    fun login(login: String, password: String): Completable = procedure.login(login, password).andThen(enter())

    fun loginByDemo(): Completable = procedure.loginByDemo().andThen(enter())

    fun loginByExternalToken(token: String): Completable = procedure.loginByExternalToken(token).andThen(enter())

    fun loginByExportedToken(token: String): Completable = procedure.loginByExportedToken(token).andThen(enter())

    fun loginWithConfirmation(): Completable = procedure.loginWithConfirmation().andThen(enter())

    /** Запросить код входа на телефон [phone]. */
    fun requestCode(phone: String): Completable = procedure.loginByPhone(phone)

    /**
     * fromAction postpones enter until subscription; chained with andThen, it runs only after the
     * login Completable succeeds, and a login error skips it.
     */
    private fun enter() = Completable.fromAction { procedure.enter() }
}
