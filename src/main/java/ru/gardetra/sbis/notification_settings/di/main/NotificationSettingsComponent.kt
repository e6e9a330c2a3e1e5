/*
 * Dagger component for the main notification settings screen: it takes shared dependencies from
 * the singleton component and builds the presenter through NotificationSettingsModule without any
 * scope, so each read of presenter creates a new one.
 */
package ru.gardetra.sbis.notification_settings.di.main

import dagger.Component
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsContract

/**
 * Компонент главного экрана настроек уведомлений.
 */
@Component(
    dependencies = [NotificationSettingsSingletonComponent::class],
    modules = [NotificationSettingsModule::class]
)
internal interface NotificationSettingsComponent {

    /** Презентер экрана. */
    val presenter: NotificationSettingsContract.Presenter
}
