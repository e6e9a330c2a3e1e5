package ru.gardetra.sbis.notification_settings.ui.main.adapter

import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM

/**
 * Сообщатель об управлении видимостью разделов настроек, с переключателем.
 */
interface SettingsTypeToggleListener {

    /**
     * Произошло переключение типа настроек.
     *
     * @param item вью-модель раздела.
     */
    fun onTypeSettingsToggle(item: NotificationSettingsTypeToggleVM)
}
