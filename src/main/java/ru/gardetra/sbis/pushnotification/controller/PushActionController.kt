package ru.gardetra.sbis.pushnotification.controller

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Обработчик push-сообщений, которые выполняют действие, а не показываются.
 */
interface PushActionController {

    fun handle(list: List<PushNotificationMessage>)
}
