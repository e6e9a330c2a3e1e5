/*
 * Заглушка: стоит вместо списка контрагентов с сертификатами пользователя (cryptography.generated.ContractorApi)
 * нативной библиотеки libsbis-app-controller и его сервера. Записи хранятся в памяти; сертификаты выдаёт
 * сервер, а его на хосте нет: контрагентов заносит [ContractorApiStore.put] (за сервер). list отдаёт список и
 * синхронизирует его с сервером: о её конце сообщает подписчикам dataRefreshed через время ответа после запроса, как
 * сервер по сети; list, пока синхронизация идёт или о ней сообщают, новой не начинает. refresh - обновление с сервера:
 * отдаёт тот же список без события. Изменения таблицы доставляются подписчикам dataRefreshed.
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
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
    private val server = Executors.newSingleThreadScheduledExecutor { Thread(it, "contractor-server").apply { isDaemon = true } }
    private val syncing = AtomicBoolean()

    /** Время ответа сервера на синхронизацию, мс. */
    private const val ANSWER_MS = 200L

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

    override fun list(f: ContractorFilter): ListResultOfContractorMapOfStringString = refresh(f).also { synchronize() }

    private fun synchronize() {
        if (!syncing.compareAndSet(false, true)) return
        server.schedule({
            try {
                refreshed.emit { it.onEvent(HashMap()) }
            } finally {
                syncing.set(false)
            }
        }, ANSWER_MS, TimeUnit.MILLISECONDS)
    }

    override fun refresh(f: ContractorFilter): ListResultOfContractorMapOfStringString =
        ListResultOfContractorMapOfStringString(ArrayList(contractors.list()), false, null)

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
