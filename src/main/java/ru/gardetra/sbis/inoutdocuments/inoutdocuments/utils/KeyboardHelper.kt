package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import android.view.View
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вспомогательный класс для работы с клавиатурой
 */
class KeyboardHelper : AdjustResizeHelper.KeyboardEventListener {


    /**
     * Отложенное действие при опускании клавиатуры
     */
    private var pendingHideAction: (() -> Unit)? = null

    /**
     * Открыта ли клавиатура
     */
    var isKeyboardOpened: Boolean = false
        private set


    /**
     * Опустить клавиатуру
     */
    fun hideKeyboard(view: View) {
        KeyboardUtils.hideKeyboard(view)
    }

    /**
     * Показать клавиатуру
     */
    fun showKeyboard(view: View) {
        KeyboardUtils.showKeyboard(view)
    }

    /**
     * Сконфигурировать действие, которое придется выполнить при закрытии клавиатуры.
     * Если клавиатура сейчас скрыта, отложенное действие выполнится сразу
     */
    fun scheduleActionOnHideKeyboard(view: View, action: () -> Unit) = scheduleActionOnHideKeyboard(
        hideKeyboard = { KeyboardUtils.hideKeyboard(view) },
        action = action
    )

    /**
     * Сконфигурировать действие, которое придется выполнить при закрытии клавиатуры.
     * @param hideKeyboard действие опускания клавиатуры
     * @param action действие, которое выполнится после закрытия клавиатуры
     */
    fun scheduleActionOnHideKeyboard(hideKeyboard: () -> Unit, action: () -> Unit) {
        // If the keyboard is not known to be open, the action runs at once and nothing is kept
        // pending. Otherwise it waits for onKeyboardCloseMeasure.
        if (isKeyboardOpened) {
            // A later call replaces an earlier pending action, which then never runs.
            pendingHideAction = action
            hideKeyboard.invoke()
        } else {
            action.invoke()
        }
    }

    /**
     * Отменить действие, конфигурированное с помощью [scheduleActionOnHideKeyboard]
     */
    fun unscheduleActionOnHideKeyboard() {
        pendingHideAction = null
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = true
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = false
        // The pending action runs once and is cleared. The flag is updated first, so the action
        // sees the keyboard as closed.
        pendingHideAction?.invoke()
        pendingHideAction = null
        return true
    }
}
