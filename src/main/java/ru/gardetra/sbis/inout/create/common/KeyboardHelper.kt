package ru.gardetra.sbis.inout.create.common

import android.view.View
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вспомогательный класс, упрощающий работу с клавиатурой внутри [ViewModel].
 */
internal class KeyboardHelper : AdjustResizeHelper.KeyboardEventListener {

    private var keyboardOpened = false
    private var pendingAction: (() -> Unit)? = null

    /** @SelfDocumented */
    fun showKeyboard(view: View) = KeyboardUtils.showKeyboard(view)

    /** @SelfDocumented */
    fun hideKeyboard(view: View) = KeyboardUtils.hideKeyboard(view)

    /**
     * Выполняет указанное действие после закрытия клавиатуры.
     * Если клавиатура открыта, она закрывается через [hideKeyboard], а [action] вызывается при её закрытии.
     * Если клавиатура закрыта, [action] вызывается сразу.
     * Отложенное действие можно отменить через [unscheduleActionOnHideKeyboard].
     */
    fun scheduleActionOnHideKeyboard(hideKeyboard: () -> Unit, action: () -> Unit) {
        // When the keyboard is already closed, the action runs synchronously on this call.
        if (keyboardOpened) {
            // Only one action is kept, so scheduling again replaces an earlier pending one. It is
            // stored before hiding so that a close callback fired during hideKeyboard still finds
            // it.
            pendingAction = action
            hideKeyboard()
        } else {
            action()
        }
    }

    /**
     * Выполняет указанное действие после закрытия клавиатуры, скрывая её для [view].
     * Если клавиатура закрыта, [action] вызывается сразу.
     * Отложенное действие можно отменить через [unscheduleActionOnHideKeyboard].
     */
    fun scheduleActionOnHideKeyboard(view: View, action: () -> Unit) {
        scheduleActionOnHideKeyboard({ KeyboardUtils.hideKeyboard(view) }, action)
    }

    /**
     * Запланированное действие при закрытии клавиатуры будет отменено.
     */
    fun unscheduleActionOnHideKeyboard() {
        pendingAction = null
    }

    /**
     * Возвращает, открыта ли клавиатура.
     */
    fun isKeyboardOpened() = keyboardOpened

    override fun onKeyboardOpenMeasure(heightDiff: Int): Boolean {
        keyboardOpened = true
        return true
    }

    override fun onKeyboardCloseMeasure(heightDiff: Int): Boolean {
        // The flag is cleared before the action runs, so the action sees the keyboard as closed.
        // Clearing pendingAction afterwards makes each action run at most once.
        keyboardOpened = false
        pendingAction?.invoke()
        pendingAction = null
        return true
    }
}
