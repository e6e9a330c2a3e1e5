/*
 * Заглушка: стоит вместо списка контрагентов с сертификатами пользователя (cryptography.generated.ContractorApi)
 * нативной библиотеки libsbis-app-controller и его сервера. Записи хранятся в памяти; сертификаты выдаёт
 * сервер, а его на хосте нет: контрагентов заносит [ContractorApiStore.put] (за сервер). refresh - обновление
 * с сервера: отдаёт тот же список, изменения таблицы доставляются подписчикам dataRefreshed.
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.cryptography.generated.Contractor
import ru.gardetra.sbis.cryptography.generated.ContractorApi
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiCallback
import ru.gardetra.sbis.cryptography.generated.DataRefreshedContractorApiEvent
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Контрагенты с сертификатами пользователя в памяти. */
object ContractorApiStore : ContractorApi() {

    private val contractors = NativeTable<Long, Contractor> { it.id }
    private val refreshed = NativeEvent<DataRefreshedContractorApiCallback>()

    init {
        contractors.changed.subscribeUnmanaged { refreshed.emit { it.onEvent(HashMap()) } }
    }

    /** Занести или заменить контрагента (за сервер). */
    fun put(contractor: Contractor) {
        if (contractors.read(contractor.id) == null) contractors.create(contractor) else contractors.update(contractor)
    }

    override fun create(): Contractor = contractors.create(Contractor().apply { id = (contractors.list().maxOfOrNull { it.id } ?: 0) + 1 })

    override fun update(m: Contractor): Contractor = contractors.update(m)

    override fun delete(id: UUID): Boolean = false

    override fun read(id: UUID): Contractor? = null

    override fun readById(id: Long): Contractor? = contractors.read(id)

    override fun list(f: ContractorFilter): ListResultOfContractorMapOfStringString =
        ListResultOfContractorMapOfStringString(ArrayList(contractors.list()), false, null)

    override fun refresh(f: ContractorFilter): ListResultOfContractorMapOfStringString = list(f)

    override fun dataRefreshed(): DataRefreshedContractorApiEvent = object : DataRefreshedContractorApiEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedContractorApiCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedContractorApiCallback?) = refreshed.subscribeUnmanaged(callback)
    }
}

@Implements(ContractorApi::class)
class ShadowContractorApi {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ContractorApi = ContractorApiStore
    }
}
