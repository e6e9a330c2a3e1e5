/*
 * Заглушка: стоит вместо сборщика журнала нативной библиотеки libsbis-app-controller
 * (platform.logdelivery.generated.LogCollectionProvider) и сервера, принимающего журналы. Пакеты
 * журнала хранятся в памяти; собирает их нативный журнал, которого на хосте нет: пакет заносит
 * [LogCollectionStore.collect] (за сборщик). Отправка помечает неотправленные пакеты отправленными.
 */
package ru.gardetra.sbis.stubs.logdelivery

import java.util.ArrayList
import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.platform.logdelivery.generated.CollectionObserverOfLogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.CollectionOfLogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.platform.logdelivery.generated.LogFilter
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageStatus
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageViewModel
import ru.gardetra.sbis.platform.logdelivery.generated.PaginationOfLogPackageAnchor
import ru.gardetra.sbis.stubs.NativeTable

/** Пакеты журнала в памяти. */
object LogCollectionStore : LogCollectionProvider() {

    private val packages = NativeTable<UUID, LogPackageViewModel> { it.id }

    /** Занести собранный пакет журнала размером [size] байт (за нативный сборщик). */
    fun collect(incidentId: String, size: Long): LogPackageViewModel =
        packages.create(LogPackageViewModel(UUID.randomUUID(), incidentId, Date(), size, LogPackageStatus.NOT_SENT, 0))

    /** Забыть все пакеты. */
    fun clear() = packages.list().forEach { packages.delete(it.id) }

    override fun get(f: LogFilter, p: PaginationOfLogPackageAnchor): CollectionOfLogPackageViewModel =
        LogCollection(f, p.count)

    override fun remove(id: UUID) {
        packages.delete(id)
    }

    override fun send() {
        packages.list { it.status == LogPackageStatus.NOT_SENT }.forEach {
            packages.update(LogPackageViewModel(it.id, it.incidentId, it.startTime, it.size, LogPackageStatus.SENT, 100))
        }
    }

    override fun getTotalSize(): Long = packages.list { it.status == LogPackageStatus.NOT_SENT }.sumOf { it.size }

    /** Пакеты по фильтру, новые сверху; показаны первые [limit]. */
    private class LogCollection(private val filter: LogFilter, private var limit: Long) : CollectionOfLogPackageViewModel() {

        private var observer: CollectionObserverOfLogPackageViewModel? = null
        private val subscription: Subscription = packages.changed.subscribe { refresh() }

        override fun dispose() {
            subscription.dispose()
            observer = null
        }

        override fun refresh() {
            val items = packages.list { filter.status == null || it.status == filter.status }
                .sortedByDescending { it.startTime }
                .take(limit.toInt())
            observer?.onReset(ArrayList(items))
        }

        override fun next(limit: Long) {
            this.limit += limit
            refresh()
        }

        override fun prev(limit: Long) = refresh()

        override fun setObserver(listener: CollectionObserverOfLogPackageViewModel?) {
            observer = listener
        }
    }
}

@Implements(LogCollectionProvider::class)
class ShadowLogCollectionProvider {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): LogCollectionProvider = LogCollectionStore
    }
}
