/*
 * Dagger component, scoped @PerApp, that builds the notification settings graph. It takes its
 * objects from NotificationSettingsSingletonModule, from the provision methods of
 * CommonSingletonComponent and from two instances bound through its factory.
 */
package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.push.generated.PushService

/**
 * Singleton компонент для модуля настроек уведомлений.
 */
@PerApp
@Component(
    modules = [NotificationSettingsSingletonModule::class],
    dependencies = [CommonSingletonComponent::class]
)
internal interface NotificationSettingsSingletonComponent {

    /**
     * This resolves to the same NotificationSettingsManager instance that is held inside
     * settingsManagerProvider, because the module returns the manager itself.
     */
    val notificationEnabledStateDataSource: NotificationEnabledStateDataSource

    val settingsManagerProvider: NotificationSettingsManagerProvider

    val pushService: DependencyProvider<PushService>

    /**
     * Neither the factory nor the module binds this, so it has to come from a provision method of
     * CommonSingletonComponent.
     */
    val context: Context

    val dependency: NotificationSettingsDependency

    @Component.Factory
    interface Factory {
        /**
         * The Named qualifier on the flag has to match the one that provideSettingsManager asks
         * for, otherwise Dagger cannot resolve the Boolean.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dependency: NotificationSettingsDependency,
            @BindsInstance @Named("ShowSubtypesAsFlatList") showSubtypesAsFlatList: Boolean
        ): NotificationSettingsSingletonComponent
    }
}
