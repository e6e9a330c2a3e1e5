package ru.gardetra.sbis.tasks.shared.impl

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Вспомогательный класс для работы с клавиатурой, скрывает/показывает клавиатуру и является
 * [AdjustResizeHelper.KeyboardEventListener] для [AdjustResizeHelper].
 *
 */
class KeyboardHelper() : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Действие выполняемое после того, как скрылась клавиатура.
     */
    private var onHideKeyboardAction: (() -> Unit)? = null

    /**
     * Флаг заполняется при открытии/закрытии клавиатуры, сигнализирует о том, что клавиатура на экране.
     */
    var isKeyboardOpened = false
        /**
         * Only the keyboard measure callbacks change this flag.
         */
        private set

    /**
     * Скрыть клавиатуру.
     * Скрытие клавиатуры происходит согласно дефолтной произвольной реализации.
     *
     * @param view вью, привязанная к текущему окну,
     * из которого следует скрыть клавиатуру. Не должна быть нулевой.
     */
    fun hideKeyboard(view: View) {
        KeyboardUtils.hideKeyboard(view)
    }

    /**
     * Заплнение флага [isKeyboardOpened], вызов действия, выполняемого после скрытия клавиатуры.
     *
     * @param height высота в пикселях для скрытия клавиатуры,
     * или же 0 если скрытие может быть любой высоты, но обычно не должно быть нулевым.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean {
        // The flag is cleared before the action runs, so the action already sees the keyboard as
        // closed.
        isKeyboardOpened = false
        onHideKeyboardAction?.let {
            // The pending action runs at most once and is dropped afterwards.
            it()
            onHideKeyboardAction = null
        }
        return true
    }

    /**
     * Заплнение флага [isKeyboardOpened].
     *
     * @param height высота в пикселях для открытия клавиатуры,
     * или же 0 если открытие может быть любой высоты, но обычно не должно быть нулевым.
     */
    override fun onKeyboardOpenMeasure(height: Int): Boolean {
        isKeyboardOpened = true
        return true
    }

    /**
     * Запланировать действие, которое должно выполниться при скрытии клавиатуры.
     * Само скрытие клавиатуры происходит согласно дефолтной произвольной реализации.
     *
     * @param view вью, привязанная к текущему окну,
     * из которого следует скрыть клавиатуру. Не должна быть нулевой.
     * @param action действие, которое должно выполниться после скрытия клавиатуры.
     */
    fun scheduleActionOnHideKeyboard(view: View, action: () -> Unit) {
        scheduleActionOnHideKeyboard({ KeyboardUtils.hideKeyboard(view) }, action)
    }

    /**
     * Отменить запланировнное действие, которое должно выполниться при скрытии клавиатуры.
     */
    fun unscheduleActionOnHideKeyboard() {
        // This drops the pending action without running it; the keyboard is not shown again.
        onHideKeyboardAction = null
    }

    /**
     * Показать клавиатуру.
     *
     * @param view view вью, привязанная к текущему окну,
     * которой требуется показать клавиатуру.
     */
    fun showKeyboard(view: View) {
        KeyboardUtils.showKeyboard(view)
    }

    /**
     * Показать клавиатуру, используя [InputMethodManager].
     *
     * @param view view вью, привязанная к текущему окну,
     * которой требуется показать клавиатуру.
     */
    fun showKeyboardFeaturingInputMethodManager(view: View) {
        // Focus is requested first so the view can become the input method target.
        view.requestFocus()

        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // On Android 12 (S) and later, showSoftInput is used once the view is active for input.
        // Otherwise the toggle is used, which opens the keyboard or hides it if it was shown
        // implicitly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && imm.isActive(view)) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * Выполнить действие после скрытия клавиатуры, если клавиатура на экране,
     * иначе выполнить его сразу.
     *
     * @param hideKeyboard действие по сокрытию клавиатуры.
     * @param action действие, которое должно выполниться после скрытия клавиатуры.
     */
    fun scheduleActionOnHideKeyboard(hideKeyboard: () -> Unit, action: () -> Unit) {
        // Relies on the flag. If the keyboard is closed, the action runs at once and no hide is
        // requested.
        if (isKeyboardOpened) {
            // Only one action can wait. A new call replaces the earlier one without running it. It
            // is stored before hiding so that a close callback fired during hideKeyboard still
            // finds it.
            onHideKeyboardAction = action
            hideKeyboard()
        } else {
            action()
        }
    }
}
