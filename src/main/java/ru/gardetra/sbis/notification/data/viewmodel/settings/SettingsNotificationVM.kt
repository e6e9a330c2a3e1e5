/*
 * Notification settings model with text, description, manual link and icon strings, registered
 * with its layout under BR.SettingsVM.
 */
package ru.gardetra.sbis.notification.data.viewmodel.settings

import android.util.SparseArray
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM

/**
 * Вью модель уведомления о настройках уведомлений.
 */
class SettingsNotificationVM(id: String) : BaseNotificationVM(id) {

    var text: String? = null
    var description: String? = null
    /**
     * Stored as a plain string, with no format check in this class.
     */
    var manualUrl: String? = null
    var icon: String? = null

    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.SettingsVM, this@SettingsNotificationVM)
    }
}
