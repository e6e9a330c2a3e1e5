package ru.gardetra.sbis.design.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Показ и скрытие экранной клавиатуры.
 */
object KeyboardUtils {

    private fun manager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    /** Скрывает клавиатуру окна [view]. */
    @JvmStatic
    fun hideKeyboard(view: View?): Boolean =
        view?.let { manager(it)?.hideSoftInputFromWindow(it.windowToken, 0) } ?: false

    /** Скрывает клавиатуру окна [activity]. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?): Boolean =
        hideKeyboard(activity?.currentFocus ?: activity?.window?.decorView)

    /** Показывает клавиатуру для [view], запрашивая для неё фокус. */
    @JvmStatic
    fun showKeyboard(view: View?): Boolean {
        view ?: return false
        view.requestFocus()
        return manager(view)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) ?: false
    }

    /** Показывает клавиатуру для [view] после ближайшего прохода главного потока. */
    @JvmStatic
    fun showKeyboardPost(view: View?) {
        view?.post { showKeyboard(view) }
    }

    /** Видна ли клавиатура: нижняя часть окна [view] закрыта больше чем на четверть. */
    @JvmStatic
    fun isKeyboardVisible(view: View?): Boolean {
        val root = view?.rootView ?: return false
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        return root.height - visible.bottom > root.height / 4
    }
}
