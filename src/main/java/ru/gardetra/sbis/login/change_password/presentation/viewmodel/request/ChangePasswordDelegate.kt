package ru.gardetra.sbis.login.change_password.presentation.viewmodel.request

import io.reactivex.Completable

import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters

/**
 * Делегат для обработки специфичных правил отправки запроса в зависимости от реализации.
 */
interface ChangePasswordDelegate {

    /**
     * Обрабатывает выбор пользователя по согласию с условиями использования.
     * @param accept Признак согласия с условиями использования.
     * @return Делегат дожидается завершения выполнения обработки выбора пользователя.
     */
    fun handleAgreement(accept: Boolean): Completable

    /**
     * Обрабатывает указанные пользователем новые реквизиты для авторизации.
     * @param newCredentials Указанные пользователем новые реквизиты для авторизации.
     * @return Делегат дожидается завершения выполнения обработки указанных пользователем новых реквизитов для авторизации.
     */
    fun changePassword(newCredentials: ChangePasswordParameters): Completable

    /**
     * Обрабатывает ошибку полученную от сервиса авторизации.
     * @param error Ошибка
     * @return Состояние успеха обработанной ошибки.
     */
    fun handleError(error: Throwable): Boolean
}
