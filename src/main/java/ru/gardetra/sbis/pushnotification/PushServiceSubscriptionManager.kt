/*
 * Connects the cloud messaging registry to the push service. Incoming messages go to the handler,
 * and each device token is forwarded to the push service under the given app name.
 */
package ru.gardetra.sbis.pushnotification

import android.content.Context
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingHandler
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingServiceRegistry
import ru.gardetra.sbis.push_cloud_messaging.service.PushServiceSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater
import timber.log.Timber

/**
 * Подписка приложения на push-уведомления: сообщения облачного сервиса идут в [PushMessagingHandler],
 * а его токен - в сервис push-уведомлений.
 */
class PushServiceSubscriptionManager(
    private val networkUtils: NetworkUtils,
    private val pushCenter: PushCenter,
    private val context: Context,
    private val appIconCounterUpdater: AppIconCounterUpdater,
    private val pushServiceSubscriber: PushServiceSubscriber,
    private val apiAvailabilityService: ApiAvailabilityService,
    private val messagingServiceRegistry: PushMessagingServiceRegistry,
    private val messagingHandler: PushMessagingHandler
) {

    /**
     * Unavailable mobile services only produce a warning; registration still happens.
     */
    fun subscribe(appName: String) {
        if (!apiAvailabilityService.isServicesAvailable(context)) {
            Timber.w("Mobile services are unavailable, push messages may not be delivered")
        }
        // The registry replays an already stored token on register. So the subscription happens
        // whether the token arrives before or after this call, and it happens again on each new
        // token.
        messagingServiceRegistry.register(messagingHandler) { token -> pushServiceSubscriber.subscribe(appName, token) }
    }
}
