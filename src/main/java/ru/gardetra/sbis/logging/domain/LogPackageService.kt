package ru.gardetra.sbis.logging.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider

/**
 * Сервис пакетов журнала, собранных для отправки.
 */
class LogPackageService {

    /** Удалить пакет [id]. */
    fun removeLogPackage(id: UUID): Completable = Completable.fromAction { LogCollectionProvider.instance().remove(id) }

    /** Общий размер неотправленных пакетов в байтах. */
    fun getTotalSize(): Single<Long> = Single.fromCallable { LogCollectionProvider.instance().getTotalSize() }
}
