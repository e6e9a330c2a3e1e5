package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.logging.domain.LogPackageService

/**
 * Интерактор пакетов журнала.
 */
class LogPackageInteractor @Inject constructor(
    private val service: LogPackageService
) {

    /** Удалить пакет [id]. */
    fun removeLogPackage(id: UUID): Completable = service.removeLogPackage(id).subscribeOn(Schedulers.io())

    /** Общий размер неотправленных пакетов в байтах. */
    fun getTotalSize(): Single<Long> = service.getTotalSize().subscribeOn(Schedulers.io())
}
