package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Интерактор доставки журнала.
 */
class LogDeliveryInteractor @Inject constructor(
    private val service: LogDeliveryService
) {

    /** Включить сбор журнала. */
    fun enableLog(): Completable = service.enableLog().subscribeOn(Schedulers.io())

    /** Выключить сбор журнала. */
    fun disableLog(): Completable = service.disableLog().subscribeOn(Schedulers.io())

    /** Отправить собранные пакеты журнала. */
    fun sendLogs(): Completable = service.sendLogs().subscribeOn(Schedulers.io())
}
