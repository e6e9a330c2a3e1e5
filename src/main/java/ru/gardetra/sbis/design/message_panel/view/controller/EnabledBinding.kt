package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.view.layout.MessagePanelEditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Выполняет корутину, в рамках которой наблюдается входящий поток данных и перенаправляет его в указанный метод вью.
 *
 * @param enabled поток данных с наблюдением
 * @param view поле ввода сообщения, методы которого будут вызываться при каждом обновлении входящего потока
 */
internal suspend fun bindEnabled(
    enabled: Flow<Boolean>,
    view: MessagePanelEditText
) {
    enabled.distinctUntilChanged().collect {
        view.isEnabled = it
        // Touch focus follows the enabled flag, so a disabled field cannot gain focus by touch.
        view.isFocusableInTouchMode = it
    }
}
