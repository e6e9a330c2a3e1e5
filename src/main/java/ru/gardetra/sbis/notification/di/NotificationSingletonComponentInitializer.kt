/*
 * Builds the notification singleton Dagger component from the common component and the four values
 * passed in, then starts its long-lived parts. initSingletons reads the event handler so that it
 * is created, and subscribes to the notification controller's async source.
 */
package ru.gardetra.sbis.notification.di

import android.annotation.SuppressLint

import io.reactivex.internal.functions.Functions

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.notification.contract.NotificationDependency
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Класс инициализатора синглтон-компонента уведомлений.
 */
class NotificationSingletonComponentInitializer(
    private val loginInterface: LoginInterface,
    private val serviceConfiguration: NotificationServiceConfiguration?,
    private val pushCenter: PushCenter,
    private val dependency: NotificationDependency
): BaseSingletonComponentInitializer<NotificationSingletonComponent>() {
    /**
     * serviceConfiguration may be null and is handed to the builder as it is. A new
     * NotificationSingletonModule is made on each call.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): NotificationSingletonComponent =
        DaggerNotificationSingletonComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .loginInterface(loginInterface)
            .notificationSingletonModule(NotificationSingletonModule())
            .pushCenter(pushCenter)
            .serviceConfiguration(serviceConfiguration)
            .dependency(dependency)
            .build()

    @SuppressLint("CheckResult")
    override fun initSingletons(singletonComponent: NotificationSingletonComponent) {
        //Инициализируем обработчик событий при инициализации синглтона.
        singletonComponent.eventHandler
        // Values are discarded and only errors are logged. The returned subscription is not kept,
        // which the CheckResult suppression covers.
        singletonComponent.notificationController.async.subscribe(Functions.emptyConsumer()) {
            logError(it)
        }
    }

    companion object {
        /**
         * Logs only the throwable, with no message of its own.
         */
        private fun logError(e: Throwable) {
            Timber.e(e)
        }
    }
}
