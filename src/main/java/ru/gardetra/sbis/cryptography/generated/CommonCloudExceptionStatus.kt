package ru.gardetra.sbis.cryptography.generated

/** Статус ошибки облачного сервиса (код ошибки - номер статуса). */
enum class CommonCloudExceptionStatus {
    OK,
    NETWORK_ERROR,
    SERVICE_UNAVAILABLE
}
