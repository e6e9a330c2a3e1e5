package ru.gardetra.sbis.login.common.data.controllers

import javax.inject.Inject
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Следит за доступностью хоста: по событию ядра переключает основной адрес и зеркало.
 */
class HostController @Inject constructor() {

    private var subscription: Subscription? = null

    /**
     * Подписаться на доступность хоста [host]; [switchHost] получает true для основного адреса.
     */
    fun updateSubscription(host: String, switchHost: (Boolean) -> Unit) {
        subscription?.dispose()
        subscription = subscribeCoreEvent(EVENT) { params ->
            if (params["host"] == null || params["host"] == host) switchHost(params["main"] != "false")
        }
    }

    companion object {
        const val EVENT = "HostAvailability"
    }
}
