/*
 * Extends NotificationPushData with a nullable caller UUID and contact owner type.
 * TelephonyNotificationController reads both to choose which screen a tap opens.
 */
package ru.gardetra.sbis.notification.push.telephony

import java.util.UUID

import ru.gardetra.sbis.notification.data.viewmodel.missedcall.ContactOwnerType
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

internal class TelephonyPushData(message: PushNotificationMessage) : NotificationPushData(message) {
    var callerUuid: UUID? = null
    var contactOwnerType: ContactOwnerType? = null
}
