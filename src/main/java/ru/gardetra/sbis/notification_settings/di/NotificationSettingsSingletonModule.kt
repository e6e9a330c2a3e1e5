/*
 * Declares how the notification settings graph is built, with every provision scoped @PerApp so
 * each object is made once per component. The push service is wrapped in a DependencyProvider, and
 * the mappers get only a Context. The settings manager is assembled from these, plus shared
 * preferences, the login interface taken from NotificationSettingsDependency and the flat-list
 * flag. The same manager object is offered both inside NotificationSettingsManagerProvider and as
 * NotificationEnabledStateDataSource, so both reach one instance. PushService.instance() is called
 * inside a lambda passed to DependencyProvider.create, not while the module method runs.
 */
package ru.gardetra.sbis.notification_settings.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapper
import ru.gardetra.sbis.notification_settings.data.NotificationEnabledStateMapperImpl
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerImpl
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapper
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsMapperImpl
import ru.gardetra.sbis.push.generated.PushService

/**
 * Singleton модуль для компонента NotificationSettingsSingletonComponent.
 *
 * @see NotificationSettingsSingletonComponent
 */
@Module
internal class NotificationSettingsSingletonModule {

    /** @SelfDocumented  */
    @PerApp
    @Provides
    fun providePushService(): DependencyProvider<PushService> = DependencyProvider.create { PushService.instance() }

    /** @SelfDocumented  */
    @PerApp
    @Provides
    fun provideSettingsManagerProvider(settingsManager: NotificationSettingsManager) =
        NotificationSettingsManagerProvider(settingsManager)

    /** @SelfDocumented  */
    @PerApp
    @Provides
    fun provideSettingsManager(
        preferences: SharedPreferences,
        controller: DependencyProvider<PushService>,
        mapper: NotificationSettingsMapper,
        enabledStateMapper: NotificationEnabledStateMapper,
        dependency: NotificationSettingsDependency,
        context: Context,
        @Named("ShowSubtypesAsFlatList") showSubtypesAsFlatList: Boolean
    ): NotificationSettingsManager {
        // Arguments are positional and must follow the constructor's parameter order. Only
        // loginInterface is taken from the dependency, and the flag is the Boolean bound by the
        // component factory under the ShowSubtypesAsFlatList name.
        return NotificationSettingsManagerImpl(
            preferences,
            controller,
            mapper,
            enabledStateMapper,
            dependency.loginInterface,
            context,
            showSubtypesAsFlatList
        )
    }

    /** @SelfDocumented  */
    @PerApp
    @Provides
    fun provideSettingsMapper(context: Context): NotificationSettingsMapper = NotificationSettingsMapperImpl(context)

    /** @SelfDocumented  */
    @PerApp
    @Provides
    fun provideEnabledStateMapper(context: Context): NotificationEnabledStateMapper =
        NotificationEnabledStateMapperImpl(context)

    /** @SelfDocumented  */
    @PerApp
    @Provides
    fun provideNotificationEnabledStateDataSource(manager: NotificationSettingsManager): NotificationEnabledStateDataSource =
        manager
}
