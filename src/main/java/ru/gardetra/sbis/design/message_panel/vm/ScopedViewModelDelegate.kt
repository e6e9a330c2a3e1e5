package ru.gardetra.sbis.design.message_panel.vm

import kotlinx.coroutines.CoroutineScope

/**
 * Дополнительный опциональный интерфейс для делегатов [MessagePanelViewModel], которым требуется [CoroutineScope].
 */
internal interface ScopedViewModelDelegate {

    /**
     * Присоединить к скоупу.
     *
     * @param scope Области видимости корутины.
     */
    fun attachToScope(scope: CoroutineScope)
}
