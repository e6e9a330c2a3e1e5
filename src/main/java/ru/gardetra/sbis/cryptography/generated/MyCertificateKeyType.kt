package ru.gardetra.sbis.cryptography.generated

/**
 * Тип ключа сертификата.
 */
enum class MyCertificateKeyType {
    /**
     * Клиентский
     */
    CLIENT,
    /**
     * Серверный
     */
    SERVER,
    /**
     * Облачный
     */
    REMOTE,
    /**
     * DSS
     */
    DSS,
    /**
     * Мобильный
     */
    MOBILE,
    /**
     * Госключи
     */
    GOS_KEY,
    /**
     * TrudVsem
     */
    TRUD_VSEM,
    /**
     * Простое подтверждение
     */
    SIMPLE,
    /**
     * Системное использование облачных сертификатов
     */
    USE_CLOUD_STORAGE,
    /**
     * Неизвестное значение
     */
    UNKNOWN
}
