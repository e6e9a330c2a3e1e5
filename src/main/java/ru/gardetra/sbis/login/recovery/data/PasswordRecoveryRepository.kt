package ru.gardetra.sbis.login.recovery.data

import io.reactivex.Completable
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.recovery.data.mappers.RecoveryWaysMapper

/**
 * Восстановление пароля на сервере: запрос кода получателю, проверка кода, новый пароль. Сервиса
 * восстановления у контроллера нет, поэтому каждый запрос отвечает ошибкой связи с сервером.
 */
class PasswordRecoveryRepository(
    private val prefs: Prefs,
    private val mapper: RecoveryWaysMapper
) {

    fun requestCode(recipient: String): Completable = Completable.fromAction {
        prefs.currentResourceId = recipient.takeIf(mapper::isEmail).orEmpty()
        throw InternetConnectionError()
    }

    fun sendCode(code: String): Completable = Completable.error(InternetConnectionError())

    fun changePassword(password: String): Completable = Completable.error(InternetConnectionError())
}
