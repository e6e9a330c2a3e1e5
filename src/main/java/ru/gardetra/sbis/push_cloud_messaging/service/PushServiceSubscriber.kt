package ru.gardetra.sbis.push_cloud_messaging.service

import ru.gardetra.sbis.push.generated.PushService

/**
 * Подписывает приложение в сервисе push-уведомлений по токену облачного сервиса.
 */
class PushServiceSubscriber {

    fun subscribe(appName: String, token: String) {
        PushService.instance().setToken(appName, token, true, APP_TYPE)
    }

    companion object {
        const val APP_TYPE = "android"
    }
}
