package ru.gardetra.sbis.design.message_panel.vm.keyboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Клавиатура панели сообщений.
 */
interface KeyboardDelegate {

    /** Запросы скрыть клавиатуру. */
    val hideKeyboard: Flow<Unit>

    /** Начать наблюдение: при недоступности панели [isEnabled] клавиатура скрывается. */
    fun init(scope: CoroutineScope, isEnabled: Flow<Boolean>)
}
