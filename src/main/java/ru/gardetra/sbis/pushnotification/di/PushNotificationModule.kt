/*
 * Dagger wiring for the push stack. Every provider here is a singleton. Service data flows from
 * PushService through the repository and the converter, and incoming messages reach PushCenter
 * through the messaging handler. Notifications are posted through one
 * TransactionNotificationManager, which is also bound as NotificationManagerInterface. Context,
 * NetworkUtils and AppLifecycleTracker are not provided here and must come from the component's
 * dependency. Each @JvmName pins the mangled JVM name that Kotlin gives to an internal method.
 */
package ru.gardetra.sbis.pushnotification.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mobile_services_decl.ApiAvailabilityService
import ru.gardetra.sbis.mobile_services_google.GoogleApiAvailabilityService
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingHandler
import ru.gardetra.sbis.push_cloud_messaging.dispatcher.PushMessagingServiceRegistry
import ru.gardetra.sbis.push_cloud_messaging.service.PushServiceSubscriber
import ru.gardetra.sbis.pushnotification.PushServiceSubscriptionManager
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerInterface
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.repository.PushNotificationAsyncActionHandler
import ru.gardetra.sbis.pushnotification.repository.PushNotificationMessageConverter
import ru.gardetra.sbis.pushnotification.repository.PushNotificationRepository
import ru.gardetra.sbis.pushnotification.util.counters.AppIconCounterUpdater
import ru.gardetra.sbis.pushnotification.util.counters.NotificationBadge

/**
 * Модуль push-уведомлений.
 */
@Module
class PushNotificationModule {

    /**
     * The Google availability object is returned as is, bound as the interface.
     */
    @Provides
    @Singleton
    @JvmName("provideApiAvailabilityService\$push_notification_release")
    internal fun provideApiAvailabilityService(): ApiAvailabilityService = GoogleApiAvailabilityService

    /**
     * The same updater instance goes to PushCenter and to the subscription manager, so both update
     * one badge.
     */
    @Provides
    @Singleton
    @JvmName("provideAppIconCounterUpdater\$push_notification_release")
    internal fun provideAppIconCounterUpdater(notificationBadge: NotificationBadge, appLifecycleTracker: AppLifecycleTracker): AppIconCounterUpdater =
        AppIconCounterUpdater(notificationBadge, appLifecycleTracker)

    /**
     * Confirms messages through the singleton repository.
     */
    @Provides
    @Singleton
    @JvmName("provideAsyncActionHandler\$push_notification_release")
    internal fun provideAsyncActionHandler(repository: PushNotificationRepository): PushNotificationAsyncActionHandler =
        PushNotificationAsyncActionHandler(repository)

    @Provides
    @Singleton
    @JvmName("provideBuildingHelper\$push_notification_release")
    internal fun provideBuildingHelper(context: Context): PushBuildingHelper = PushBuildingHelper(context)

    /**
     * Stateless, so one shared instance serves the repository.
     */
    @Provides
    @Singleton
    @JvmName("provideDataConverter\$push_notification_release")
    internal fun provideDataConverter(): PushNotificationMessageConverter = PushNotificationMessageConverter()

    /**
     * Receives the same PushCenter and repository singletons used elsewhere in the module.
     */
    @Provides
    @Singleton
    @JvmName("provideMessagingHandler\$push_notification_release")
    internal fun provideMessagingHandler(pushCenter: PushCenter, repository: PushNotificationRepository): PushMessagingHandler =
        PushMessagingHandler(pushCenter, repository)

    /**
     * The registry is an object and is returned as is.
     */
    @Provides
    @Singleton
    @JvmName("provideMessagingServiceRegistry\$push_notification_release")
    internal fun provideMessagingServiceRegistry(): PushMessagingServiceRegistry = PushMessagingServiceRegistry

    @Provides
    @Singleton
    @JvmName("provideNotificationBadge\$push_notification_release")
    internal fun provideNotificationBadge(context: Context): NotificationBadge = NotificationBadge(context)

    /**
     * Returns the same TransactionNotificationManager instance, so code that asks for the
     * interface and PushCenter, which asks for the concrete type, share one synchronized manager.
     */
    @Provides
    @Singleton
    @JvmName("provideNotificationManager\$push_notification_release")
    internal fun provideNotificationManager(transactionNotificationManager: TransactionNotificationManager): NotificationManagerInterface =
        transactionNotificationManager

    /**
     * Shares the manager, counter updater and repository singletons with the other providers.
     */
    @Provides
    @Singleton
    @JvmName("providePushCenter\$push_notification_release")
    internal fun providePushCenter(
        context: Context,
        transactionNotificationManager: TransactionNotificationManager,
        appIconCounterUpdater: AppIconCounterUpdater,
        repository: PushNotificationRepository
    ): PushCenter =
        PushCenter(context, transactionNotificationManager, appIconCounterUpdater, repository)

    @Provides
    @Singleton
    @JvmName("providePushIntentHelper\$push_notification_release")
    internal fun providePushIntentHelper(context: Context): PushIntentHelper = PushIntentHelper(context)

    /**
     * The service is obtained inside a lambda passed to DependencyProvider, not while this method
     * runs.
     */
    @Provides
    @Singleton
    @JvmName("providePushNotificationService\$push_notification_release")
    internal fun providePushNotificationService(): DependencyProvider<PushService> =
        DependencyProvider.create { PushService.instance() }

    @Provides
    @Singleton
    @JvmName("providePushServiceSubscriber\$push_notification_release")
    internal fun providePushServiceSubscriber(): PushServiceSubscriber = PushServiceSubscriber()

    /**
     * Combines eight singletons, including the same PushCenter, counter updater and messaging
     * handler.
     */
    @Provides
    @Singleton
    @JvmName("providePushServiceSubscriptionManager\$push_notification_release")
    internal fun providePushServiceSubscriptionManager(
        networkUtils: NetworkUtils,
        pushCenter: PushCenter,
        context: Context,
        appIconCounterUpdater: AppIconCounterUpdater,
        pushServiceSubscriber: PushServiceSubscriber,
        apiAvailabilityService: ApiAvailabilityService,
        pushMessagingServiceRegistry: PushMessagingServiceRegistry,
        pushMessagingHandler: PushMessagingHandler
    ): PushServiceSubscriptionManager =
        PushServiceSubscriptionManager(
            networkUtils, pushCenter, context, appIconCounterUpdater, pushServiceSubscriber,
            apiAvailabilityService, pushMessagingServiceRegistry, pushMessagingHandler
        )

    /**
     * The repository reads and writes through the PushService provider and maps with the shared
     * converter.
     */
    @Provides
    @Singleton
    @JvmName("provideRepository\$push_notification_release")
    internal fun provideRepository(dependencyProvider: DependencyProvider<PushService>, messageConverter: PushNotificationMessageConverter): PushNotificationRepository =
        PushNotificationRepository(dependencyProvider, messageConverter)

    @Provides
    @Singleton
    @JvmName("provideTransactionNotificationManager\$push_notification_release")
    internal fun provideTransactionNotificationManager(context: Context): TransactionNotificationManager = TransactionNotificationManager(context)
}
