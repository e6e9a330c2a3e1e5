package ru.gardetra.sbis.edo.passage.presentation.state

/**
 * Варианты состояний процесса согласования.
 *
 */
internal enum class PassageProcessStatus {

    /**
     * Идёт процесс согласования.
     */
    EXECUTION,

    /**
     * Ожидание действий после активации сертификата.
     */
    CERTIFICATE_ACTIVATION,

    /**
     * Ожидание ответа от mydss.
     */
    MYDSS_OPERATION_CONFIRMATION,

    /**
     * Этап выбора сертификата.
     */
    CERTIFICATE_SELECT
}
