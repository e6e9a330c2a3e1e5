package ru.gardetra.sbis.edo.additional_fields.impl.shared

import android.view.View
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вспомогательный класс, поддерживающий возможность задать действие, выполняемое при сворачивании клавиатуры.
 */
class KeyboardHelper : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Changed only by the measure callbacks, so it reflects the last reported keyboard state.
     */
    var isKeyboardOpened = false
        private set

    private var pendingHideAction: (() -> Unit)? = null

    override fun onKeyboardOpenMeasure(offset: Int): Boolean {
        isKeyboardOpened = true
        return true
    }

    /**
     * The pending action runs at most once per close and is then dropped.
     */
    override fun onKeyboardCloseMeasure(offset: Int): Boolean {
        isKeyboardOpened = false
        pendingHideAction?.invoke()
        pendingHideAction = null
        return true
    }

    /**
     * Если клавиатура открыта, свернуть её и выпонить [action], когда клавиатура свернется.
     * Если клавиатура закрыта, сразу выполнить [action].
     *
     * @param view просматриваемая клавиатурой view.
     * @param action действие, выполняемое сразу или после того, как клавиатура свернется.
     */
    fun scheduleActionOnHideKeyboard(view: View, action: () -> Unit) {
        scheduleActionOnHideKeyboard({ KeyboardUtils.hideKeyboard(view) }, action)
    }

    /**
     * Свернуть клавиатуру.
     */
    fun hideKeyboard(view: View) {
        KeyboardUtils.hideKeyboard(view)
    }

    /**
     * Развернуть клавиатуру.
     */
    fun showKeyboard(view: View,) {
        KeyboardUtils.showKeyboard(view)
    }

    /**
     * Отменить действие, запланированное при вызове плана [scheduleActionOnHideKeyboard].
     */
    fun unscheduleActionOnHideKeyboard() {
        pendingHideAction = null
    }

    /**
     * A second call while the keyboard is open replaces the earlier pending action.
     */
    fun scheduleActionOnHideKeyboard(hideKeyboard: () -> Unit, action: () -> Unit) {
        if (isKeyboardOpened) {
            // Stored before hiding so that a close callback arriving synchronously still finds it.
            pendingHideAction = action
            hideKeyboard()
        } else {
            action()
        }
    }
}
