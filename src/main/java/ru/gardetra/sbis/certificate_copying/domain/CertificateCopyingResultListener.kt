package ru.gardetra.sbis.certificate_copying.domain

import ru.gardetra.sbis.certificate_copying_decl.data.Direction

/**
 * Слушатель результата завершения процесса переноса ключей.
 */
interface CertificateCopyingResultListener {

    /**
     * Метод вызывается после завершения процесса переноса ключей.
     *
     * @param direction Направление копирования.
     */
    fun onCopyingFinished(direction: Direction)

    /** Метод вызывается после провала процесса переноса ключей. */
    fun onCopyingFailed()
}
