/*
 * Creates the notification settings component from the common component and the two constructor
 * values, then forces its main manager to be built.
 */
package ru.gardetra.sbis.notification_settings.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.notification_settings.contract.NotificationSettingsDependency

/**
 * Инициализация singleton компонента для модуля настроек уведомлений.
 *
 * @property dependency            зависимости
 * @property showSubtypesAsFlatList "Плоский" список подтипов
 */
internal class NotificationSettingsSingletonComponentInitializer(
    private val dependency: NotificationSettingsDependency,
    private val showSubtypesAsFlatList: Boolean
) : BaseSingletonComponentInitializer<NotificationSettingsSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): NotificationSettingsSingletonComponent {
        // The dependency and the flag are passed as bound instances, so the module sees them by
        // their types, with the flag under the ShowSubtypesAsFlatList name.
        return DaggerNotificationSettingsSingletonComponent.factory()
            .create(commonSingletonComponent, dependency, showSubtypesAsFlatList)
    }

    override fun initSingletons(singletonComponent: NotificationSettingsSingletonComponent) {
        // The value is discarded. Getting the provider makes Dagger build the scoped
        // NotificationSettingsManager that the provider needs, so that work happens here rather
        // than on first use.
        singletonComponent.settingsManagerProvider.settingsManager
    }

}
