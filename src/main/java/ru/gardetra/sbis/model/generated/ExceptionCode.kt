package ru.gardetra.sbis.model.generated

/**
 * Код ошибки контроллеров складского учёта.
 */
enum class ExceptionCode {
    /** Нет ошибки */
    EC_NO_ERROR,
    /** Нет сети */
    EC_NETWORK,
    /** Нет прав на ресурс */
    EC_RESOURCE_FORBIDDEN
}
