/*
 * Заглушка: стоит вместо сертификатов пользователя (cryptography.generated.MyCertificatesApi) нативной библиотеки
 * libsbis-app-controller и его сервера. Сертификаты пользователя - те, что сервер выдал у контрагентов
 * ([ContractorApiStore], их заносит тот, кто стоит за сервер). Асинхронное чтение отдаёт сертификат и сообщает
 * событием об успехе чтения с сервера или, если сертификата нет, об ошибке; изменение сохраняется у контрагента.
 */
package ru.gardetra.sbis.stubs.crypto

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.DataRefreshedMyCertificatesApiCallback
import ru.gardetra.sbis.cryptography.generated.DataRefreshedMyCertificatesApiEvent
import ru.gardetra.sbis.cryptography.generated.ListResultOfMyCertificateMapOfStringString
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificateFilter
import ru.gardetra.sbis.cryptography.generated.MyCertificatesApi
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventCallback
import ru.gardetra.sbis.cryptography.generated.OnMyCertificatesApiEventEvent
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent

/** Сертификаты пользователя у контрагентов. */
object MyCertificatesApiStore : MyCertificatesApi() {

    private val events = NativeEvent<OnMyCertificatesApiEventCallback>()

    private val onEvent = object : OnMyCertificatesApiEventEvent() {
        override fun hasSubscriptions() = events.hasSubscriptions()
        override fun subscribe(callback: OnMyCertificatesApiEventCallback?): Subscription = events.subscribe(callback)
        override fun subscribeUnmanaged(callback: OnMyCertificatesApiEventCallback?) = events.subscribeUnmanaged(callback)
    }

    private val refreshed = NativeEvent<DataRefreshedMyCertificatesApiCallback>()

    init {
        ContractorApiStore.dataRefreshed().subscribeUnmanaged(object : DataRefreshedContractorApiCallback() {
            override fun onEvent(data: HashMap<String, String>) {
                refreshed.emit { it.onEvent() }
            }
        })
    }

    private fun certificates() = ContractorApiStore.list(ContractorFilter()).result.flatMap { it.myCertificates }

    override fun readByCertId(thumbprint: String): MyCertificate? = certificates().firstOrNull { it.thumbprint == thumbprint }

    override fun readByCertIdAsync(thumbprint: String): MyCertificate? {
        val certificate = readByCertId(thumbprint)
        val params = hashMapOf("Thumbprint" to thumbprint)
        if (certificate == null) {
            events.emit { it.onEvent("OnReadMyCertificateInfoError", params) }
        } else {
            events.emit { it.onEvent("OnReadMyCertificateInfoSuccess", params) }
        }
        return certificate ?: MyCertificate()
    }

    override fun update(m: MyCertificate): MyCertificate {
        val contractor = ContractorApiStore.list(ContractorFilter()).result
            .first { contractor -> contractor.myCertificates.any { it.thumbprint == m.thumbprint } }
        contractor.myCertificates = ArrayList(contractor.myCertificates.map { if (it.thumbprint == m.thumbprint) m else it })
        ContractorApiStore.put(contractor)
        return m
    }

    override fun onMyCertificatesApiEvent(): OnMyCertificatesApiEventEvent = onEvent

    override fun list(f: MyCertificateFilter) = ListResultOfMyCertificateMapOfStringString(ArrayList(certificates()), false, null)

    override fun refresh(f: MyCertificateFilter) = list(f)

    /** Сертификаты выдаёт сервер: на устройстве их не создают и не удаляют. */
    override fun create(): MyCertificate = throw UnsupportedOperationException("Сертификат выдаёт удостоверяющий центр")

    override fun delete(id: UUID): Boolean = false

    override fun read(id: UUID): MyCertificate? = null

    override fun dataRefreshed(): DataRefreshedMyCertificatesApiEvent = object : DataRefreshedMyCertificatesApiEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedMyCertificatesApiCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedMyCertificatesApiCallback?) = refreshed.subscribeUnmanaged(callback)
    }
}

@Implements(MyCertificatesApi::class)
class ShadowMyCertificatesApi {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): MyCertificatesApi = MyCertificatesApiStore
    }
}
