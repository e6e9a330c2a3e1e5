package ru.gardetra.sbis.certificate_selection_decl.data

/**
 * Результаты загрузки списка доступных сертификатов для окружения
 */
sealed class CertificatesLoadingResult {
    /** Успех */
    class Success(
            /** Список доступных сертификатов */
            val certificates: CertificatesByAvailability
    ) : CertificatesLoadingResult()

    /** Неудача */
    class Failure(
            /** Ошибка, которая произошла при загрузке */
            val error: CertificatesLoadingError
    ) : CertificatesLoadingResult()
}
