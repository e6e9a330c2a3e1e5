package ru.gardetra.sbis.crypto_operation.ui

import java.util.UUID

/**
 *  Делегат для отображения процедуры выполнения длительной операции
 */
interface DocumentSignDelegate {
    /**
     * Идентификатор запроса
     */
    fun getRequestUUID(): UUID?

    /**
     * Нужно ли показывать диалог выбора сертификата, даже если выбор невозможен
     */
    fun getUserSelection(): Boolean

    /**
     *  Обработка успешно выполненной операции
     */
    fun doneSuccess()

    /**
     *  Обработка неудачной операции
     */
    fun doneWithError(error: OperationError)
}
