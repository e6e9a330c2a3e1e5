package ru.gardetra.sbis.design_dialogs.snackbar

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Показ всплывающих сообщений внизу экрана.
 */
object SnackBarUtils {

    /** Цвет фона сообщения об ошибке. */
    private val FAILURE_BACKGROUND = Color.rgb(0xC6, 0x28, 0x28)

    /** Показать над [view] сообщение об ошибке [message]. */
    fun showFailureSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(FAILURE_BACKGROUND)
            .setTextColor(Color.WHITE)
            .show()
    }
}
