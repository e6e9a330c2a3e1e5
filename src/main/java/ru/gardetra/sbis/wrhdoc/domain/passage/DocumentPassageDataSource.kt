package ru.gardetra.sbis.wrhdoc.domain.passage

import io.reactivex.Observable
import java.util.UUID

/**
 * Источник данных для процесса прохождения документа.
 */
interface DocumentPassageDataSource {

    /**
     * Метод для отправки документа контрагенту.
     * Происходит асинхронная отправка события в [Observable] при каждом новом шаге.
     *
     * @param docExtId clientId
     * @param stateUuid uuid этапа документа
     * @param operationMethod [Method]
     * @return [Observable]
     */
    fun sendToContractor(
        docExtId: String,
        stateUuid: UUID?,
        operationMethod: String?
    ): Observable<DocumentPassageEvent>
}
