/*
 * Dagger singleton component of the push module. It builds objects from PushNotificationModule and
 * the common singleton component, and takes the main activity provider as a bound instance. It
 * exposes the shared helpers, repository, notification manager and center, which classes fetch
 * through PushNotificationComponentProvider.
 */
package ru.gardetra.sbis.pushnotification.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService
import ru.gardetra.sbis.pushnotification.PushServiceSubscriptionManager
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface
import ru.gardetra.sbis.pushnotification.repository.PushNotificationAsyncActionHandler
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository

/**
 * Компонент модуля push-уведомлений.
 */
@Singleton
@Component(modules = [PushNotificationModule::class], dependencies = [CommonSingletonComponent::class])
interface PushNotificationComponent {

    val pushBuildingHelper: PushBuildingHelper

    val pushIntentHelper: PushIntentHelper

    val pushAsyncActionHandler: PushNotificationAsyncActionHandler

    /**
     * Singleton, so it is the same instance that the module passes to the messaging handler and
     * the subscription manager.
     */
    val pushCenter: PushCenter

    val pushNotificationRepository: PushNotificationRepository

    val pushServiceSubscriptionManager: PushServiceSubscriptionManager

    /**
     * Resolves to the singleton TransactionNotificationManager, so posts made through the
     * interface are synchronized with PushCenter's.
     */
    val notificationManager: NotificationManagerInterface

    /**
     * Used by PushIntentHelper as the base intent of every notification tap.
     */
    val mainActivityProvider: MainActivityProvider

    val availabilityService: ApiAvailabilityService

    @Component.Builder
    interface Builder {

        /**
         * Dagger creates the module itself when this is not called, because it has a no-argument
         * constructor.
         */
        fun pushModule(module: PushNotificationModule): Builder

        /**
         * Required because Context, NetworkUtils and AppLifecycleTracker are provided by this
         * dependency and not by the module.
         */
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        /**
         * No module method provides MainActivityProvider, so build fails unless it is set.
         */
        @BindsInstance
        fun mainActivityProvider(provider: MainActivityProvider): Builder

        fun build(): PushNotificationComponent
    }
}
