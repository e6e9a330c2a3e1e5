package ru.gardetra.sbis.logging.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Доставка журнала: включает и выключает сбор журнала для отправки. Состояние сохраняется
 * между запусками приложения.
 */
class LogDeliveryService : Feature {

    /** Включён ли сбор журнала. */
    fun isLogEnabled(): Single<Boolean> = Single.fromCallable {
        LoggingPlugin.preferences().getBoolean(KEY_LOG_ENABLED, false)
    }

    /** Включить сбор журнала. */
    fun enableLog(): Completable = setLogEnabled(true)

    /** Выключить сбор журнала. */
    fun disableLog(): Completable = setLogEnabled(false)

    /** Отправить собранные пакеты журнала. */
    fun sendLogs(): Completable = Completable.fromAction { LogCollectionProvider.instance().send() }

    private fun setLogEnabled(enabled: Boolean) = Completable.fromAction {
        LoggingPlugin.preferences().edit().putBoolean(KEY_LOG_ENABLED, enabled).apply()
    }

    private companion object {
        const val KEY_LOG_ENABLED = "log_enabled"
    }
}
