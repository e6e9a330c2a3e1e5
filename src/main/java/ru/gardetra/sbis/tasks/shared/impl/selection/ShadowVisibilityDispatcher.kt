package ru.gardetra.sbis.tasks.shared.impl.selection

import android.view.View

/**
 * Интерфейс обработчика видимости представлений, если есть необходимость их передачи представлению-делегату
 */
interface ShadowVisibilityDispatcher {

    /**
     * Ответ, поддерживается ли передача указанного представления делегату
     */
    fun canDispatch(dispatchedView: View): Boolean

    /**
     * Receives the dispatched view and its delegate; returns the visibility as an Int.
     */
    fun getVisibility(view: View, delegate: View): Int
}
