package ru.gardetra.sbis.design.message_panel.vm.notification

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.SharedFlow

/**
 * Уведомления пользователя об ошибках панели.
 */
interface NotificationDelegate {

    /** Тексты уведомлений для показа. */
    val notifications: SharedFlow<String>

    /** Сообщить об ошибке: [details], а если их нет, текст ресурса [messageRes]. */
    fun showError(@StringRes messageRes: Int, details: String? = null)
}
