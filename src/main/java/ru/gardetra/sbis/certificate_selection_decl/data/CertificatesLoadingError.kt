package ru.gardetra.sbis.certificate_selection_decl.data

/**
 * Ошибки при попытке загрузить список доступных сертификатов для окружения (для системы, модуля, ...)
 */
sealed class CertificatesLoadingError {
    /** Ошибка, возникающая при отсутствии интернета когда данные требовалось загрузить по сети */
    class NoInternetConnection : CertificatesLoadingError()

    /**
     * Общая ошибка с возможностью передачи пользовательского сообщения
     * @param userMessage Сообщение, текст которого нужно показать клиенту
     */
    class Common(val userMessage: String? = null) : CertificatesLoadingError()
}
