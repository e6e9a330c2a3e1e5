package ru.gardetra.sbis.notification_settings.data

import android.content.Context
import ru.gardetra.sbis.notification_settings.R

/**
 * Реализация [NotificationEnabledStateMapper] для преобразования [NotificationsEnableState] в строковый
 * отображаемый пользователю статус общего состояния настроек.
 *
 * @property context контекст локального приложения, в рамках которого осуществляется доступ к строковым ресурсам.
 */
class NotificationEnabledStateMapperImpl internal constructor(private val context: Context) :
    NotificationEnabledStateMapper {

    override fun apply(enabledState: NotificationsEnableState): String? =
        when (enabledState) {
            // Only ON gets the "on" text. Every other state falls to the "off" string, so the
            // result is never null despite the nullable return type.
            NotificationsEnableState.ON ->
                context.getString(R.string.notification_settings_enable_state_on)

            else -> context.getString(R.string.notification_settings_enable_state_off)
        }
}
