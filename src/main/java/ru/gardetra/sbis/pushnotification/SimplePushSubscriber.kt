package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.PushNotificationController

/**
 * Подписчик, регистрирующий в [PushCenter] обработчики push-уведомлений по их типам.
 *
 * @param pushHandlers обработчики по типам; наследник может вернуть свои в [getPushHandlers]
 */
open class SimplePushSubscriber(private val pushHandlers: Map<PushType, PushNotificationController> = emptyMap()) {

    open fun getPushHandlers(): Map<PushType, PushNotificationController> = pushHandlers

    fun subscribe(pushCenter: PushCenter) {
        getPushHandlers().forEach { (type, controller) -> pushCenter.registerNotificationController(type, controller) }
    }
}
