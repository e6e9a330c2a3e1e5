package ru.gardetra.sbis.pushnotification.repository

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Push-сообщения в сервисе push-уведомлений: принятые и показанные.
 */
class PushNotificationRepository(
    private val pushService: DependencyProvider<PushService>,
    private val converter: PushNotificationMessageConverter
) {

    /** Сообщение из данных облачного push-сообщения; null, если сервис его не принял (выключен, не тот день и т. п.). */
    fun create(payload: Map<String, String>): PushNotificationMessage? =
        pushService.get().create(HashMap(payload))?.let(converter::convert)

    /** Показанные уведомления с тегом [tag]. */
    fun getPublishedNotifications(tag: String): List<PushNotificationMessage> =
        pushService.get().listByTag(tag).map(converter::convert)

    /** Число показанных уведомлений типов [types]. */
    fun getPublishedCount(types: Set<PushType>): Int =
        pushService.get().list(types.mapTo(HashSet()) { it.intValue }).count { it.pushNotifyMeta?.tag.isNullOrEmpty().not() }

    fun savePublished(message: PushNotificationMessage, grouped: Boolean) {
        pushService.get().update(converter.convert(message, grouped))
    }

    fun removePublished(message: PushNotificationMessage) {
        pushService.get().delete(message.notificationUuid, message.notifyId)
    }

    /** Подтвердить получение сообщения. */
    fun confirm(message: PushNotificationMessage) {
        pushService.get().confirmPush(message.notificationUuid)
    }

    fun setBadge(count: Int) {
        pushService.get().setBadge(count)
    }
}
