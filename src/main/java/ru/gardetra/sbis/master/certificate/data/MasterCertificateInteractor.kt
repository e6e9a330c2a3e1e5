package ru.gardetra.sbis.master.certificate.data

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent
import ru.gardetra.sbis.certificate_request.generated.RequestStatus

/** Интерфейс интерактора для экранов UI Мастера.*/
internal interface MasterCertificateInteractor {

    /** Создаёт запрос на сертификат */
    fun cryptoCreateRequest(): Observable<Unit>

    /** Устанавливает сертификат по заявке */
    fun install(uuid: UUID): Observable<Unit>

    /** Отправляет информацию о статусе выполнения заявки */
    fun notify(newStatus: RequestStatus): Observable<Unit>

    /** Получает событие об изменении заявки */
    fun onCertReqEvent(): Observable<OnCertReqEventEvent>

    /** Считывает данные заявки и запускает её обработку */
    fun readAndStart(uuid: UUID): Observable<Unit>
}
