package ru.gardetra.sbis.login.auth_devices.devices.domain

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.HostScope
import timber.log.Timber

/**
 * Интерактор для управления состоянием фичи
 *
 * @property router    роутер фичи
 * @property repository репозиторий для использования сетевых методов
 *
 */
@HostScope
internal class AuthDevicesInteractor @Inject constructor(
    val router: SecurityRouter, val repository: AuthDevicesRepository
) {
    /**
     * Обработчик ошибки
     *
     * @param error ошибка
     */
    fun processError(error: Throwable) {
        // A `when` takes the first matching branch, so an error that is both an
        // InternetConnectionError and an ExceptionWithUserMessage gets the toast, not the dialog.
        when (error) {
            is InternetConnectionError -> {
                router.showNoInternetConnectionToast()
            }
            is ExceptionWithUserMessage -> {
                // A null userMessage still opens the error dialog, with empty text.
                router.showErrorDialog(error.userMessage ?: "")
            }
            else -> {
                // Errors of any other type are only logged; the user sees nothing.
                Timber.e(error)
            }
        }
    }

    /**
     * Отправка запроса на удаление профиля
     *
     * @return подписка на запрос
     */
    fun deleteAccount(): Disposable {
        // Success needs no action here; only failures reach processError. The caller owns the
        // returned Disposable and must dispose it to drop the request.
        return repository.deleteAccount().subscribe({}, { processError(it) })
    }
}
