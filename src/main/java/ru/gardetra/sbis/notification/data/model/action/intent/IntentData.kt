package ru.gardetra.sbis.notification.data.model.action.intent

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Параметры уведомления, по которым строится интент диплинка.
 *
 * @param notificationUUID uuid уведомления
 * @param syncType подтип уведомления
 */
internal sealed class IntentData(
    val notificationUUID: NotificationUUID,
    val syncType: NotificationSyncType
)

/**
 * Параметры поощрения или взыскания.
 *
 * @param newsUuid uuid публикации в ленте новостей, если событие серверное
 * @param isPositive поощрение (true) или взыскание
 * @param link ссылка на документ
 */
internal class MotivationIntentData(
    uuid: NotificationUUID,
    syncType: NotificationSyncType,
    val newsUuid: String?,
    val isPositive: Boolean,
    link: String?
) : IntentData(uuid, syncType) {

    /** Ссылка на документ для карточки. */
    val webUrl: String = link.orEmpty()
}

/**
 * Параметры уведомления о налогах и штрафах.
 */
internal class TaxesPenaltiesIntentData(
    uuid: NotificationUUID,
    syncType: NotificationSyncType
) : IntentData(uuid, syncType)
