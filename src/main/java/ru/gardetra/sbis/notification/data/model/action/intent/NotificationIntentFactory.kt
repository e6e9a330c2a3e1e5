package ru.gardetra.sbis.notification.data.model.action.intent

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature

/**
 * Обобщающая фабрика интентов для диплинков с учетом параметров, полученных от бека на вкладку.
 */
internal class NotificationIntentFactory(
    context: Context,
    dependency: NotificationDependency,
    private val notificationFeature: NotificationFeature
) : IntentFactory<IntentData> {

    /**
     * Lazy, so each factory and its dependencies are built only when data of that kind first
     * arrives.
     */
    private val motivationIntentFactory by lazy { createMotivationIntentFactory(context, dependency) }
    private val taxesPenaltiesIntentFactory by lazy { TaxesPenaltiesIntentFactory(notificationFeature) }

    /**
     * The fallback card is keyed by the notification UUID, with its type taken from syncType.
     */
    private fun createBaseCardIntent(data: IntentData): Intent {
        return notificationFeature.getNotificationCardActivityIntent(
            notificationUuid = data.notificationUUID,
            contractorKey = data.notificationUUID.stringUuid,
            notificationType = data.syncType.toNotificationType()
        )
    }

    override fun create(intentData: IntentData): Intent? {
        // There is no else branch, so the compiler needs IntentData to be fully covered. A new
        // subtype must get its own branch here.
        return when (intentData) {
            // Вызов "стены позора", то есть поощрений/наказаний.
            is MotivationIntentData -> motivationIntentFactory.create(intentData)
            is TaxesPenaltiesIntentData -> taxesPenaltiesIntentFactory.create(intentData)
        }
    }

    /**
     * Запросить интент.
     * Если нет возможности сформировать результат из данных с сервера,
     * возвращается интент на полноценную карточку нотификации.
     * @param intentData данные для создания интента.
     */
    fun createWithFallback(intentData: IntentData): Intent = create(intentData) ?: createBaseCardIntent(intentData)
}
