package ru.gardetra.sbis.userdevices.generated

/**
 * Device category. UserDevice and ListSeparator both default to ACTIVE_DEVICE.
 */
enum class UserDeviceType {
    /**
     * Вошел и доступен на устройстве.
     */
    ACTIVE_DEVICE,

    /**
     * Вошел, но временно недоступен на устройстве.
     */
    BLOCKED_DEVICE,

    /**
     * Попытка авторизоваться с ошибкой.
     */
    FAILED_AUTH
}
