/*
 * Days row of the main settings screen, holding a DaysToNotify value with its title.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter.vm

import android.util.SparseArray
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Строка настроек «Дни уведомлений».
 */
class NotificationSettingsDaysVM(
    daysToNotify: DaysToNotify,
    title: String
) : NotificationSettingsObservableVM<DaysToNotify>(NotificationSettingsDaysVM::class.java.name, daysToNotify, title) {

    /**
     * 4 makes NotificationSettingsAdapter inflate notification_settings_item_days.
     */
    override fun getViewType(): Int = 4

    /**
     * The row hands itself to its layout under BR.NotificationSettingsDaysVM.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.NotificationSettingsDaysVM, this@NotificationSettingsDaysVM)
    }
}
