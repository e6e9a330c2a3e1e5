package ru.gardetra.sbis.pushnotification.controller

import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Обработчик push-сообщений одного типа: показывает уведомления и снимает их.
 */
interface PushNotificationController {

    /** Обработать пачку сообщений (новые и отменяющие). */
    fun process(messages: List<PushNotificationMessage>)

    /** Снять показанные уведомления, подходящие под [params] (PushCancelContract); null - все. */
    fun cancel(params: android.os.Bundle?)
}
