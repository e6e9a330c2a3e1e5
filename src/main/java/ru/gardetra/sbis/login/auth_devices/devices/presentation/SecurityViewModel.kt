package ru.gardetra.sbis.login.auth_devices.devices.presentation

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor
import ru.gardetra.sbis.login.common.utils.extentions.connect

import timber.log.Timber

/**
 * ViewModel экрана редактирования параметров безопасности.
 *
 * @param interactor интерактор
 * @param router роутер
 * @param authTypeResourceSource поставщик строкового ресурса значения текущего типа авторизации
 * @param withPassword признак наличия пароля в учетной записи клиента
 *
 * @property disposables контейнер подписок
 * @property authTypeResource текущий строковый ресурс типа авторизации
 * @property subscription подписка на события изменения типа авторизации
 *
 * Ресурс [authTypeResource] обновляется при каждом новом значении из authTypeResourceSource.
 */

internal class SecurityViewModel(
    private val interactor: AuthDevicesInteractor,
    private val router: SecurityRouter,
    authTypeResourceSource: Observable<Int>,
    val withPassword: Boolean
) : ViewModel() {

    private val disposables = SerialDisposable()
    val authTypeResource = ObservableInt()

    /**
     * Subscribing during construction means authTypeResource gets values as soon as the ViewModel
     * exists. An error is only logged, and it ends the stream.
     */
    private var subscription =
        authTypeResourceSource.subscribe(
            authTypeResource::set,
            Timber::e
        )

    val loginSettingsAction: () -> Unit = { router.showLoginSettingsFragment() }
    val changePasswordAction: () -> Unit = { router.showChangePasswordFragment() }
    /**
     * This is the first confirmation step. showSecondDeleteDialog shows the second.
     */
    val deleteAccountAction: () -> Unit = {
        val messageRes = getDialogMessageResource(true)
        router.showDeleteAccountDialog(true, messageRes)
    }
    val navigateBackAction: () -> Unit = { router.navigateBack() }

    /**
     * Вернет строковый ресурс сообщения для диалога удаления учетной записи.
     *
     * @return строковый ресурс.
     */
    private fun getDialogMessageResource(isFirst: Boolean): Int? {
        // A physical client's first dialog gets no message resource (null). The other three
        // combinations each map to their own string.
        val isPhysic = AuthDevicePlugin.isPhysic()
        return when {
            isFirst && isPhysic -> null
            !isFirst && isPhysic -> R.string.auth_devices_second_dialog_phys_message
            isFirst && !isPhysic -> R.string.auth_devices_first_dialog_message
            !isFirst && !isPhysic -> R.string.auth_devices_second_dialog_message
            else -> null
        }
    }

    /**
     * Запросить удаление учетной записи.
     */
    fun deleteAccount() {
        // disposables is a SerialDisposable, which holds only one subscription at a time.
        interactor.deleteAccount().connect(disposables)
    }

    override fun onCleared() {
        // Both are disposed here, so neither the source subscription nor a running delete request
        // outlives the ViewModel.
        subscription.dispose()
        disposables.dispose()
        super.onCleared()
    }

    fun showSecondDeleteDialog() {
        // false selects the second-dialog message for the same client type as the first step.
        val messageRes = getDialogMessageResource(false)
        router.showDeleteAccountDialog(false, messageRes)
    }
}
