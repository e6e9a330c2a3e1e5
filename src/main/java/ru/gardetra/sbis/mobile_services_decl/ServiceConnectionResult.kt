package ru.gardetra.sbis.mobile_services_decl

/** Итог проверки мобильных сервисов устройства. */
enum class ServiceConnectionResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
