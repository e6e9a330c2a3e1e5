package ru.gardetra.sbis.design.message_panel.vm.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Состояние панели сообщений.
 */
interface StateDelegate {

    /** Панель доступна для ввода. */
    val isEnabled: MutableStateFlow<Boolean>

    /** Сообщение создаёт новый диалог. */
    var newDialog: Boolean
}
