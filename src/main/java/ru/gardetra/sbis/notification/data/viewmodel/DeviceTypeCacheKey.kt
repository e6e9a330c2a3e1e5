package ru.gardetra.sbis.notification.data.viewmodel

/**
 * Ключи для хранения типа устройства
 */
interface DeviceTypeCacheKey {

    companion object {
        /**
         * Key under which the device type value is stored.
         */
        const val TYPE_KEY = "deviceType"
    }

}
