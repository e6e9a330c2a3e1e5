package ru.gardetra.sbis.login.entry.domain

import io.reactivex.Completable
import javax.inject.Inject
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Процедура входа: запросы входа к [AuthenticationRepository] и переход в приложение после входа.
 * Сессию после успешного входа завершает контроллер событий авторизации.
 */
class AuthenticationProcedure @Inject constructor(
    private val router: HostRouter,
    private val repository: AuthenticationRepository
) {

    fun login(login: String, password: String): Completable = repository.login(login, password).ignoreElement()

    fun loginByDemo(): Completable = repository.loginByDemo().ignoreElement()

    fun loginByExternalToken(token: String): Completable = repository.loginByExternalToken(token).ignoreElement()

    fun loginByExportedToken(token: String): Completable = repository.loginByExportedToken(token).ignoreElement()

    /** Запросить код входа на телефон. */
    fun loginByPhone(phone: String): Completable = repository.loginByPhone(phone)

    /** Войти по коду, присланному на телефон. */
    fun confirmLoginByPhone(code: String): Completable = repository.confirmLoginByPhone(code).ignoreElement()

    fun sendPhoneValidationCode(phone: String): Completable = repository.sendPhoneValidationCode(phone)

    fun loginWithPhoneValidation(code: String): Completable = repository.loginWithPhoneValidation(code).ignoreElement()

    /** Войти после принятия пользовательского соглашения. */
    fun loginWithConfirmation(): Completable = repository.loginWithConfirmation().ignoreElement()

    /** Перейти в приложение. */
    fun enter() = router.enter()
}
