/*
 * Provides the main screen's presenter and its helpers, all unscoped, so every injection builds
 * fresh objects. The presenter receives the settings manager taken out of
 * NotificationSettingsManagerProvider, a SubscriptionManager over the platform event manager
 * service, and an error handler typed for SimpleInformationView content. The Context and
 * NotificationSettingsManagerProvider have no provider here and come from the component's
 * dependency.
 */
package ru.gardetra.sbis.notification_settings.di.main

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsContract
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsPresenter
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.platform_event_manager.EventManagerServiceSubscriberImpl

/**
 * Модуль главного экрана настроек уведомлений.
 */
@Module
internal class NotificationSettingsModule {

    @Provides
    fun provideSubscriptionManager(): SubscriptionManager =
        SubscriptionManager(EventManagerServiceSubscriberImpl(DependencyProvider.create { EventManagerService.instance() }))

    @Provides
    fun provideErrorHandler(context: Context): ErrorHandler<SimpleInformationView.Content> =
        NotificationStubErrorHandler(context)

    @Provides
    fun providePresenter(
        settingsManager: NotificationSettingsManagerProvider,
        subscriptionManager: SubscriptionManager,
        errorHandler: ErrorHandler<SimpleInformationView.Content>
    ): NotificationSettingsContract.Presenter =
        NotificationSettingsPresenter(settingsManager.settingsManager, subscriptionManager, errorHandler)
}
