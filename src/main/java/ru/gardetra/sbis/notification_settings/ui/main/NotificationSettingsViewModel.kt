package ru.gardetra.sbis.notification_settings.ui.main

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_settings.data.EnableAllAction
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM

/**
 * Модель экрана настроек уведомлений.
 *
 * @property itemList все строки настроек
 */
class NotificationSettingsViewModel(val itemList: ArrayList<UniversalBindingItem>) {

    /** Показанные строки: все или, пока уведомления выключены, только переключатель. */
    var displayList: List<UniversalBindingItem>? = null

    /** Переключатель всех уведомлений. */
    val totalEnabledVM: NotificationSettingsToggleVM
        get() = itemList.first { it is NotificationSettingsToggleVM && it.action is EnableAllAction } as NotificationSettingsToggleVM
}
