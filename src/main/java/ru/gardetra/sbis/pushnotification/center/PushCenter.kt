package ru.gardetra.sbis.pushnotification.center

import android.content.Context
import android.os.Bundle
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater
import timber.log.Timber

/**
 * Центр push-уведомлений: раздаёт принятые сообщения обработчикам их типов, снимает показанные
 * уведомления и обновляет счётчик на иконке приложения.
 */
class PushCenter(
    private val context: Context,
    private val notificationManager: TransactionNotificationManager,
    private val appIconCounterUpdater: AppIconCounterUpdater,
    private val repository: PushNotificationRepository
) : Feature {

    private val notificationControllers = ConcurrentHashMap<PushType, PushNotificationController>()
    private val actionControllers = ConcurrentHashMap<PushType, PushActionController>()

    fun registerNotificationController(type: PushType, controller: PushNotificationController) {
        notificationControllers[type] = controller
    }

    fun registerActionController(type: PushType, controller: PushActionController) {
        actionControllers[type] = controller
    }

    /** Обработать принятые сообщения; сообщения типов без обработчика пропускаются. */
    fun notify(messages: List<PushNotificationMessage>) {
        messages.groupBy { it.type }.forEach { (type, list) ->
            actionControllers[type]?.handle(list)
            notificationControllers[type]?.process(list)
            if (!actionControllers.containsKey(type) && !notificationControllers.containsKey(type)) {
                Timber.w("No push controller for type %s", type)
            }
        }
        updateCounter()
    }

    /**
     * Снять показанные уведомления типа [type], подходящие под [params] (PushCancelContract). Снимают их экраны
     * (главный поток), а показанные хранилище пушей отдаёт только вне его.
     */
    fun cancel(type: PushType, params: Bundle) {
        Schedulers.io().scheduleDirect {
            notificationControllers[type]?.cancel(params)
            updateCounter()
        }
    }

    /** Снять все показанные уведомления типов [types] (по умолчанию - всех типов), вне главного потока, как [cancel]. */
    fun cancelAll(types: Set<PushType> = notificationControllers.keys) {
        Schedulers.io().scheduleDirect {
            types.forEach { notificationControllers[it]?.cancel(null) }
            updateCounter()
        }
    }

    /** Счётчик показанных уведомлений пересчитывается вне главного потока: хранилище пушей читается только там. */
    private fun updateCounter() {
        Schedulers.io().scheduleDirect {
            val count = repository.getPublishedCount(notificationControllers.keys)
            repository.setBadge(count)
            appIconCounterUpdater.update(count)
        }
    }
}
