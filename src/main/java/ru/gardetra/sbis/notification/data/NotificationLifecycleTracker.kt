package ru.gardetra.sbis.notification.data

import android.content.Context
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification.push.authaccess.AuthAccessNotificationController
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter

/**
 * Трекер жизненного цикла приложения (фоновый режим, режим переднего плана),
 * который уведомляет о переходе приложения из одного состояния в другое.
 *
 * @property context контекст
 * @property appLifecycleTracker трекер состояния приложения
 * @property pushCenter центр пушей
 * @property authAccessNotificationController контроллер уведомлений для авторизации по запросам с других устройств
 */
internal class NotificationLifecycleTracker
constructor(
    private val context: Context,
    private val appLifecycleTracker: AppLifecycleTracker,
    private val pushCenter: PushCenter,
    private val authAccessNotificationController: AuthAccessNotificationController
) {

    private var foregroundSubscription: Disposable? = null

    @Synchronized
    fun disable() {
        foregroundSubscription?.dispose()
        foregroundSubscription = null
    }

    @Synchronized
    fun enable() {
        // The old subscription is disposed first, so calling enable() twice never leaves two
        // foreground subscriptions running.
        disable()
        // The handler runs on the io scheduler, keeping preference writes and push cancellation
        // off the thread that emits lifecycle events.
        foregroundSubscription = appLifecycleTracker.subscribeOnAppForegroundEvents()
            .observeOn(Schedulers.io())
            .subscribe(::onForegroundEventChanged)
    }

    /**
     * Проверяет запущены ли активити.
     */
    fun hasRunningTasks(): Boolean =
        appLifecycleTracker.hasCreatedTasks()

    /**
     * Проверяет находится ли приложение в foreground.
     */
    fun isAppInForeground(): Boolean =
        appLifecycleTracker.isAppInForeground()

    private fun onForegroundEventChanged(foreground: Boolean) {
        // In the foreground, auth-access pushes are switched off and the shown auth-access and
        // digest pushes are cancelled. Going to the background switches auth-access pushes back
        // on.
        if (foreground) {
            SharedPreferencesUtils.setShowPushForNotificationType(
                context.applicationContext,
                NotificationType.AUTH_ACCESS,
                false
            )
            authAccessNotificationController.postPublishedNotificationsEvent()
            pushCenter.cancelAll(setOf(PushType.AUTH_ACCESS, PushType.DIGEST))
        } else {
            SharedPreferencesUtils.setShowPushForNotificationType(
                context.applicationContext,
                NotificationType.AUTH_ACCESS,
                true
            )
        }
    }
}
