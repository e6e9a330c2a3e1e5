/*
 * Implements the notification settings contract by reading data from the plugin's singleton
 * component and building the entry points to the settings screen: a settings-list button, an
 * activity intent and a fragment. The component is looked up from the plugin on every access, so
 * the plugin must be initialized before any member here is used. The enabled-state data source
 * fills the button's extra at creation and is asked to refresh when the button is force-updated.
 */
package ru.gardetra.sbis.notification_settings.contract

import android.content.Context
import android.content.Intent
import android.content.res.Resources

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsActivity
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsFragment
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.SettingsUpdatableExtraInitializer
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Реализация интерфейса [NotificationSettingsFeature].
 */
internal class NotificationSettingsFeatureImpl : NotificationSettingsFeature {

    /**
     * This is a getter, not a stored field, so every use goes through the plugin's lazy component.
     */
    private val singletonComponent: NotificationSettingsSingletonComponent
        get() = NotificationSettingsPlugin.singletonComponent

    /**
     * A click shows the settings fragment in the universal container and passes showHomeAsUp
     * through unchanged. A forced update ignores the resources and view it receives and only
     * refreshes the data source.
     */
    override fun createNotificationSettingsItem(): Item = Button(
        titleRes = ru.gardetra.sbis.notification_settings.R.string.notification_settings_title,
        leftIcon = SbisMobileIcon.Icon.smi_NotificationBell.asString(),
        iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_orange,
        initializer = SettingsUpdatableExtraInitializer(notificationEnabledStateDataSource),
        onClickAction = ShowUniversalFragment { _, showHomeAsUp ->
            getNotificationSettingsFragment(showHomeAsUp)
        },
        forceUpdatable = ForceUpdatableButton { resources, view ->
            forceUpdateNotificationState(resources, view)
        }
    )

    override val notificationEnabledStateDataSource: NotificationEnabledStateDataSource
        get() = singletonComponent.notificationEnabledStateDataSource

    override fun getNotificationSettingsActivityIntent(context: Context): Intent =
        Intent(context, NotificationSettingsActivity::class.java).apply {
            // An application context has no activity task, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK. An activity context differs from its applicationContext and
            // gets no flag.
            if (context == context.applicationContext) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }


    override fun getNotificationSettingsFragment(showHomeAsUp: Boolean): Fragment =
        NotificationSettingsFragment.newInstance(showHomeAsUp)

    private fun forceUpdateNotificationState(@Suppress("UNUSED_PARAMETER") resources: Resources, @Suppress("UNUSED_PARAMETER") view: ButtonView) {
        notificationEnabledStateDataSource.forceUpdateData()
    }

    /**
     * Reads the state directly from the settings manager instead of going through
     * notificationEnabledStateDataSource.
     */
    override fun isEnabled(): Boolean = singletonComponent.settingsManagerProvider.settingsManager.isEnabled()
}
