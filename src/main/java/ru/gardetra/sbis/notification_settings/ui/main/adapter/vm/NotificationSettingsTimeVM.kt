/*
 * Time row of the main settings screen, holding a NotifyTime interval with its title.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.push.generated.NotifyTime

/**
 * Строка настроек «Время уведомлений».
 */
class NotificationSettingsTimeVM(
    notifyInterval: NotifyTime,
    title: String
) : NotificationSettingsObservableVM<NotifyTime>(NotificationSettingsTimeVM::class.java.name, notifyInterval, title) {

    /**
     * 2 makes NotificationSettingsAdapter inflate notification_settings_item_time.
     */
    override fun getViewType(): Int = 2

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        // The layout reads this row under BR.NotificationSettingsTimeValueVM, not under the class
        // name.
        put(BR.NotificationSettingsTimeValueVM, this@NotificationSettingsTimeVM)
    }
}
