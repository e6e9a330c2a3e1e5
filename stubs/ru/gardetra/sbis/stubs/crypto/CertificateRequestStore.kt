/*
 * Заглушка: стоит вместо обработки заявок на сертификат (certificate_request.generated.CertificateRequest)
 * нативной библиотеки libsbis-app-controller и его сервера. Заявки хранятся в памяти: их заносит
 * [CertificateRequestStore.put] (за сервер). Генерация ключа и запроса и установка сертификата требуют
 * инициализированного криптопровайдера; без лицензии он не инициализирован, и обработка заканчивается
 * событием отказа с текстом его состояния. Статусы, о которых сообщает мастер, запоминаются по порядку.
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.certificate_request.generated.CertReqEvents
import ru.gardetra.sbis.certificate_request.generated.CertificateRequest
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventCallback
import ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent
import ru.gardetra.sbis.certificate_request.generated.RequestStatus
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Заявки на сертификат в памяти. */
object CertificateRequestStore : CertificateRequest() {

    private val requests = NativeTable<UUID, UUID> { it }
    private val events = NativeEvent<OnCertReqEventCallback>()

    /** Статусы, о которых сообщил мастер. */
    val notified = CopyOnWriteArrayList<RequestStatus>()

    /** Заявка, которую сервер поручил этому устройству. */
    fun put(requestUuid: UUID) {
        requests.create(requestUuid)
    }

    private fun emit(event: String, payload: String = "") = events.emit { it.onEvent(event, payload) }

    /** Операция провайдера: без инициализированного провайдера - отказ [failEvent] с текстом его состояния. */
    private fun withProvider(failEvent: String) {
        val api = CryptoMobileApi.instance()
        if (!api.isAnyProviderInstalled()) emit(failEvent, api.getCryptoStatusMsg())
    }

    override fun readAndStart(requestUuid: UUID) {
        if (requests.read(requestUuid) == null) {
            emit(CertReqEvents.READ_FAIL, "Заявка $requestUuid не найдена")
        } else {
            emit(CertReqEvents.READ_FINISH)
            withProvider(CertReqEvents.PROCESS_FAIL)
        }
    }

    override fun cryptoCreateRequest() = withProvider(CertReqEvents.PROCESS_FAIL)

    override fun install(requestUuid: UUID) {
        if (requests.read(requestUuid) == null) {
            emit(CertReqEvents.INSTALL_FAIL, "Заявка $requestUuid не найдена")
        } else {
            withProvider(CertReqEvents.INSTALL_FAIL)
        }
    }

    override fun notify(newStatus: RequestStatus) {
        notified += newStatus
    }

    override fun onCertReqEvent(): OnCertReqEventEvent = object : OnCertReqEventEvent() {
        override fun hasSubscriptions() = events.hasSubscriptions()
        override fun subscribe(callback: OnCertReqEventCallback?): Subscription = events.subscribe(callback)
        override fun subscribeUnmanaged(callback: OnCertReqEventCallback?) = events.subscribeUnmanaged(callback)
    }
}

@Implements(CertificateRequest::class)
class ShadowCertificateRequest {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): CertificateRequest = CertificateRequestStore
    }
}
