package ru.gardetra.sbis.tasks.impl.addon.push_notifications

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные, обрабатываемые для push notification о создании или изменении задачи.
 */
class NotificationPushData internal constructor(msg: PushNotificationMessage) : PushData(msg) {

    /** Идентификатор задачи. */
    var docUuid: String? = null

    /** Идентификатор события */
    var eventUuid: String? = null

    /** Тип задачи (задача или поручение) */
    var docType: String? = null

    /**
     * Реализация фабрики, создающей данные из push notification о создании / обновлении задачи.
     */
    internal object Factory : PushDataFactory<NotificationPushData> {
        /**
         * Must run off the main thread.
         */
        @WorkerThread
        override fun create(message: PushNotificationMessage): NotificationPushData = message.data.let { json ->
            NotificationPushData(message).also { data ->
                with(data) {
                    // optString does not throw when a key is missing, so a push with some of these
                    // fields absent still yields data.
                    docUuid = json.optString("documentUid").ifEmpty { null }
                    eventUuid = json.optString("eventUid")
                    docType = json.optString("docType")
                }
            }
        }
    }

    /**
     * Cancellation uses the default behaviour with no task-specific rules.
     */
    internal object CancelStrategy : DefaultPushCancelStrategy()
}
