package ru.gardetra.sbis.login.auth_security_list.data

import androidx.annotation.WorkerThread

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.auth_security_list.di.SecurityFragmentScope
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType
import ru.gardetra.sbis.userdevices.generated.UserDevicesController

import timber.log.Timber

/**
 * Репозиторий для взаимодействия с уровнем данных.
 *
 * @property service контроллер для управления и получения списка зарегистрированных устройств
 */
@SecurityFragmentScope
internal class SecurityRepository @Inject constructor(
    private val service: DependencyProvider<UserDevicesController>
) {

    /**
     * Заблокировать активную сессию.
     *
     * @param device устройство
     */
    @WorkerThread
    fun lockSession(device: UserDevice) {
        // A device that is already blocked is skipped, so no repeated update reaches the
        // controller.
        if (device.isBlocked) {
            Timber.d("Device $device has already been blocked")
            return
        }
        // The passed object itself is mutated and then sent whole to the controller.
        device.isBlocked = true
        service.get().update(device)
    }

    /**
     * Разблокировать активную сессию.
     *
     * @param device утройство
     */
    @WorkerThread
    fun unlockSession(device: UserDevice) {
        if (device.deviceKey == null) {
            Timber.e("DeviceKey is null!")
        }

        service.get().delete(device.deviceKey!!)
    }

    /**
     * Закрыть активную сессию.
     *
     * @param device утройство
     */
    @WorkerThread
    fun closeSession(device: UserDevice) {
        // Closing a session marks the device deleted and sends an update. The controller's delete
        // call is used only by unlockSession.
        device.isDeleted = true
        service.get().update(device)
    }

    /**
     * Закрыть все активные сессии.
     */
    @WorkerThread
    fun closeAllActiveSessions() {
        service.get().endAllActiveSessions()
    }

    /**
     * Развернуть или свернуть блок с устройствами в списке безопасности.
     *
     * @param userDeviceType тип устройства
     */
    @WorkerThread
    fun toggleExpand(userDeviceType: UserDeviceType) {
        service.get().toggleExpand(userDeviceType)
    }
}
